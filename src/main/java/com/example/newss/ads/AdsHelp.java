/*
 * Keeps a single interstitial ad for the whole app and runs a caller's callback once that ad
 * closes. loadInterstitialAd creates the ad with a listener whose dismissal event fires the
 * pending AdCloseListener. showInterstitialAd either shows a loaded ad and holds the callback
 * until dismissal, or runs the callback at once. Load must come before show, or every show goes
 * straight to the callback.
 */
package com.example.newss.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Holds the app's one Facebook interstitial: MainActivity loads it, and the screens show it when
 * they close.
 */
public class AdsHelp {
    private static AdsHelp instance;
    private InterstitialAd interstitialAd;
    /**
     * Pending callback for the ad on screen. Only showInterstitialAd sets it, and it is cleared
     * once it has run, so each callback fires at most once.
     */
    private AdCloseListener adCloseListener;

    public static AdsHelp getInstance() {
        if (instance == null) {
            instance = new AdsHelp();
        }
        return instance;
    }

    public void loadInterstitialAd(Context context, String placementId) {
        // Each call replaces the previous ad object, and the listener built below belongs to this
        // one.
        interstitialAd = new InterstitialAd(context, placementId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (adCloseListener != null) {
                    adCloseListener.onAdClosed();
                    adCloseListener = null;
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /** Shows the loaded interstitial, then calls onAdClosed when it is dismissed; at once if none. */
    public void showInterstitialAd(AdCloseListener listener) {
        // This is false when no load was ever started or the ad has not finished loading. The
        // caller then carries on without an ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            adCloseListener = listener;
            interstitialAd.show();
        } else {
            // The callback runs synchronously here, so the caller goes on without waiting for
            // anything.
            listener.onAdClosed();
        }
    }
}
