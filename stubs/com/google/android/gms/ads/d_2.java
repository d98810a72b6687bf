package com.google.android.gms.ads;

/** Stand-in for the mobile-ads SDK (not served, not rebuilt): an ad request, made by its builder. */
public class d_2 {
    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
