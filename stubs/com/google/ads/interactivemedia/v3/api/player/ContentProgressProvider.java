/*
 * Stand-in for the IMA SDK's content progress provider (see api.ImaSdkFactory).
 */
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
