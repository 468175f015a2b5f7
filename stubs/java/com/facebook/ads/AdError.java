/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here, and the served
 * versions lack these calls): only what this app calls. There is no ad server, so every load
 * tells its listener of an error (no fill) on the main thread, and nothing is ever shown.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** The only answer without an ad server: no ad to fill the place. */
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }

    static void noFill(Ad ad, AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
        }
    }
}
