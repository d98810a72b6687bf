package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the SDK's flags, each with its default value. */
public class bn {
    public static final bn cx = new bn(false);
    public static final bn cy = new bn(false);
    final boolean defaultValue;

    private bn(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flags; the stand-in keeps their defaults. */
    public static void a(Context context) {
    }
}
