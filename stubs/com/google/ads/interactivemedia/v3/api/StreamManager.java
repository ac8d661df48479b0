/*
 * Stand-in for the IMA SDK's manager of a stream with stitched-in ads (see ImaSdkFactory); the stand-in makes none.
 */
package com.google.ads.interactivemedia.v3.api;

public interface StreamManager {
    void addAdEventListener(AdEvent.AdEventListener listener);

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void init();

    void destroy();
}
