/*
 * Stand-in for the IMA SDK's ad (see ImaSdkFactory): a linear ad of a VAST document; durations in seconds, a skip
 * offset of -1 for an ad that cannot be skipped.
 */
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    String getAdId();

    String getTitle();

    String getDescription();

    double getDuration();

    double getSkipTimeOffset();

    String getClickThruUrl();

    AdPodInfo getAdPodInfo();
}
