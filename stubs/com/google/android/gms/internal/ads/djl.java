package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): creates the settings manager. */
public class djl implements djn<dkx> {
    public djl(djo client, Context context) {
    }

    @Override
    public dkx a(Context context, boolean remote) {
        return new dkx();
    }
}
