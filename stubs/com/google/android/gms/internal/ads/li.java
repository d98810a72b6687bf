package com.google.android.gms.internal.ads;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): the adapter creator handed to the settings manager. */
public class li {
}
