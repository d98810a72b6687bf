package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.b.b;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the settings manager; nothing to set up without the SDK. */
public class dkx {
    public void a(li adapterCreator) throws RemoteException {
    }

    public void a() throws RemoteException {
    }

    /** Initialises for the app id, then runs the wrapped callback. */
    public void a(String appId, b onInitialised) throws RemoteException {
        onInitialised.runnable.run();
    }
}
