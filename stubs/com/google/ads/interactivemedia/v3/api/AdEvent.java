/*
 * Stand-in for the IMA SDK's ad event (see ImaSdkFactory): what happened to an ad; LOG reports a failure that the ads
 * go on after (its data: type, errorCode, errorMessage).
 */
package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

public final class AdEvent {
    public enum AdEventType {
        LOADED, STARTED, PAUSED, RESUMED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETED, SKIPPED, CLICKED,
        AD_PROGRESS, AD_BREAK_ENDED, LOG
    }

    public interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    private final AdEventType type;
    private final Ad ad;
    private final Map<String, String> adData;

    AdEvent(AdEventType type, Ad ad, Map<String, String> adData) {
        this.type = type;
        this.ad = ad;
        this.adData = adData;
    }

    public AdEventType getType() {
        return type;
    }

    public Ad getAd() {
        return ad;
    }

    public Map<String, String> getAdData() {
        return adData;
    }
}
