package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the SDK's log. */
public class yk {
    private static final String TAG = "Ads";

    public static void c(String message) {
        Log.i(TAG, message);
    }

    public static void d(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
