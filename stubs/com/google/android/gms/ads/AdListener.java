package com.google.android.gms.ads;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the interstitial's listener. */
public class AdListener {
    /** Called when an ad has loaded. */
    public void onAdLoaded() {
    }
}
