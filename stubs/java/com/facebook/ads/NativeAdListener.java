/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here, and the served
 * versions lack these calls): only what this app calls. There is no ad server, so every load
 * tells its listener of an error (no fill) on the main thread, and nothing is ever shown.
 */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
