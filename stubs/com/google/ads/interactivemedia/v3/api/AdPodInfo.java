/*
 * Stand-in for the IMA SDK's pod of an ad (see ImaSdkFactory): the ad break that it plays in (the preroll 0, the
 * midrolls from 1, the postroll -1), the break's time in the content in seconds (-1 for the postroll), and the ad's
 * place among the break's ads, from 1.
 */
package com.google.ads.interactivemedia.v3.api;

public final class AdPodInfo {
    private final int podIndex;
    private final double timeOffset;
    private final int adPosition;
    private final int totalAds;

    public AdPodInfo(int podIndex, double timeOffset, int adPosition, int totalAds) {
        this.podIndex = podIndex;
        this.timeOffset = timeOffset;
        this.adPosition = adPosition;
        this.totalAds = totalAds;
    }

    public int getPodIndex() {
        return podIndex;
    }

    public double getTimeOffset() {
        return timeOffset;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public int getTotalAds() {
        return totalAds;
    }
}
