/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here, and the served
 * versions lack these calls): only what this app calls. There is no ad server, so every load
 * tells its listener of an error (no fill) on the main thread, and nothing is ever shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner's place; with no ad it stays empty. */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        AdError.noFill(this, config.listener);
    }

    /** Called when the screen is destroyed; with no ad server there is nothing to release. */
    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public static class AdViewLoadConfig {
        private AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
