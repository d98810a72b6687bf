package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the one settings manager. */
public class ad {
    /** The lock that the set-up runs under. */
    public static final Object a = new Object();
    private static final ad instance = new ad();
    public dkx b;
    public af c;

    public static ad a() {
        return instance;
    }

    /** Called once the set-up is done; the stand-in has nothing to finish. */
    public void a(Context context) {
    }
}
