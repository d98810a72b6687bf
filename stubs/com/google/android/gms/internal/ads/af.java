package com.google.android.gms.internal.ads;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the initialisation status of a settings manager. */
public class af {
    public af(ad settingManager) {
    }
}
