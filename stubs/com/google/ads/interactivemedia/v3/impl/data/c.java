/*
 * Stand-in for the IMA SDK's ad (see api.ImaSdkFactory), under the name of the SDK's own class that the app's
 * AdExtKt takes: one linear ad read from a VAST document, with the media file that the player plays.
 */
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;

public final class c implements Ad {
    private final String adId;
    private final String title;
    private final String description;
    private final double duration;
    private final double skipTimeOffset;
    private final String clickThruUrl;
    private final String mediaUrl;
    private AdPodInfo adPodInfo;

    public c(String adId, String title, String description, double duration, double skipTimeOffset, String clickThruUrl,
             String mediaUrl) {
        this.adId = adId;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.skipTimeOffset = skipTimeOffset;
        this.clickThruUrl = clickThruUrl;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public double getSkipTimeOffset() {
        return skipTimeOffset;
    }

    @Override
    public String getClickThruUrl() {
        return clickThruUrl;
    }

    @Override
    public AdPodInfo getAdPodInfo() {
        return adPodInfo;
    }

    public void setAdPodInfo(AdPodInfo adPodInfo) {
        this.adPodInfo = adPodInfo;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }
}
