/*
 * Stand-in for the AdMob SDK (ad services are not rebuilt here): only what this app calls. There
 * is no ad server, so a banner stays blank at its size.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
