/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here, and the served
 * versions lack these calls): only what this app calls. There is no ad server, so every load
 * tells its listener of an error (no fill) on the main thread, and nothing is ever shown.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AdError.noFill(this, config.listener);
    }

    /** Called when the screen is destroyed; with no ad server there is nothing to release. */
    public void destroy() {
    }

    public static class NativeLoadAdConfig {
        private NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
