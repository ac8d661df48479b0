/*
 * Stand-in for the IMA SDK's event of a loaded ad schedule (see ImaSdkFactory): its ads manager. A stream manager
 * comes from the ad stream service, which has no stand-in: none here.
 */
package com.google.ads.interactivemedia.v3.api;

public final class AdsManagerLoadedEvent {
    private final AdsManager adsManager;

    AdsManagerLoadedEvent(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    public StreamManager getStreamManager() {
        return null;
    }
}
