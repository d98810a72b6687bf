package com.google.android.gms.b;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): wraps a Runnable for the settings manager. */
public class b {
    public final Runnable runnable;

    private b(Runnable runnable) {
        this.runnable = runnable;
    }

    public static b a(Runnable runnable) {
        return new b(runnable);
    }
}
