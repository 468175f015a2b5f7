package com.example.newss.ads;

public interface AdCloseListener {
    /** The interstitial was dismissed, or there was none to show. */
    void onAdClosed();
}
