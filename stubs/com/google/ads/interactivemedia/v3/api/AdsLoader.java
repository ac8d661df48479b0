/*
 * Stand-in for the IMA SDK's ads loader (see ImaSdkFactory): reads the requested ad schedule (a VMAP document, inline
 * or at the ad tag's address) on a thread of its own and hands its AdsManager to the app on the main thread, or the
 * request's error.
 */
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.List;

public final class AdsLoader {
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    private final VideoAdPlayer player;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private AdsManager adsManager;
    private boolean released;

    AdsLoader(VideoAdPlayer player) {
        this.player = player;
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void requestAds(AdsRequest request) {
        new Thread(() -> {
            try {
                String response = request.getAdsResponse() != null ? request.getAdsResponse() : AdDocuments.fetch(request.getAdTagUrl());
                List<AdDocuments.Break> breaks = AdDocuments.breaks(response);
                main.post(() -> loaded(new AdsManager(player, breaks)));
            } catch (AdError error) {
                main.post(() -> failed(error));
            }
        }, "IMA ads request").start();
    }

    /** A stream's ads come from the ad stream service, which has no stand-in: the request fails. */
    public void requestStream(StreamRequest request) {
        main.post(() -> failed(new AdError(AdError.AdErrorType.LOAD, AdError.FAILED_TO_REQUEST_ADS,
                "No ad stream service for the stream " + request.assetKey)));
    }

    /** The content has ended: the schedule has no break left to load. */
    public void contentComplete() {
        if (adsManager != null) {
            adsManager.contentComplete();
        }
    }

    public void release() {
        released = true;
        loadedListeners.clear();
        errorListeners.clear();
        if (player != null) {
            player.release();
        }
    }

    private void loaded(AdsManager manager) {
        if (released) {
            return;
        }
        adsManager = manager;
        for (AdsLoadedListener listener : new ArrayList<>(loadedListeners)) {
            listener.onAdsManagerLoaded(new AdsManagerLoadedEvent(manager));
        }
    }

    private void failed(AdError error) {
        for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
            listener.onAdError(new AdErrorEvent(error));
        }
    }
}
