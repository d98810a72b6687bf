package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): creates a T. */
public interface djn<T> {
    T a(Context context, boolean remote) throws android.os.RemoteException;
}
