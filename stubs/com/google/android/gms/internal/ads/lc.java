package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): takes the app id; nothing to register without the SDK. */
public class lc {
    public static void a(Context context, String appId) {
    }
}
