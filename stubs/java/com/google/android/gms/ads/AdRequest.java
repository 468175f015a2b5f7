/*
 * Stand-in for the AdMob SDK (ad services are not rebuilt here): only what this app calls. There
 * is no ad server, so a banner stays blank at its size.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
