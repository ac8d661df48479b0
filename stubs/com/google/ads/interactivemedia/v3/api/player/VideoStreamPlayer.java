/*
 * Stand-in for the IMA SDK's stream player (see api.ImaSdkFactory): the app's player of a stream with its ads stitched
 * in. The stand-in has no ad stream service, so nothing calls it here.
 */
package com.google.ads.interactivemedia.v3.api.player;

import java.util.HashMap;
import java.util.List;

public interface VideoStreamPlayer {
    void loadUrl(String url, List<HashMap<String, String>> subtitles);

    void pause();

    void resume();

    void seek(long timeMs);

    VideoProgressUpdate getContentProgress();

    void addCallback(VideoStreamPlayerCallback callback);

    void removeCallback(VideoStreamPlayerCallback callback);

    int getVolume();

    void onAdBreakStarted();

    void onAdBreakEnded();

    void onAdPeriodStarted();

    void onAdPeriodEnded();

    interface VideoStreamPlayerCallback {
        void onPause();

        void onResume();

        void onContentComplete();

        void onUserTextReceived(String text);
    }
}
