package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the interstitial ad; no network. */
public class i {
    /** The ad that b() shows. */
    public final i a = this;
    private String adUnitId;
    private b_2 listener;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: the listener set by then hears of it on the main looper. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a();
        });
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void b() {
        Log.i("Ads", "interstitial shown: " + adUnitId);
    }
}
