package com.google.android.gms.internal.ads;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the client that hands out the manager creator and reads the flags. */
public class djo {
    private static final djo instance = new djo();

    public static djo b() {
        return instance;
    }

    public static djo e() {
        return instance;
    }

    public boolean a(bn flag) {
        return flag.defaultValue;
    }
}
