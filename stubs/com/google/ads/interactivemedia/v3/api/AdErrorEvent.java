/*
 * Stand-in for the IMA SDK's ad error event (see ImaSdkFactory): the ad request failed, or a break lost all its ads.
 */
package com.google.ads.interactivemedia.v3.api;

public final class AdErrorEvent {
    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    private final AdError error;

    AdErrorEvent(AdError error) {
        this.error = error;
    }

    public AdError getError() {
        return error;
    }
}
