/*
 * Stand-in for the IMA SDK's ads manager (see ImaSdkFactory): plays the linear ads of a VMAP schedule through the app's
 * VideoAdPlayer, as IMA does. Once initialized it loads the breaks one after another, in the order they play: it
 * fetches the VAST tags of a break and hands the player each ad's media (loadAd); once started, it plays the next ad of
 * the break as soon as the player is in an ad (the player decides where the breaks are), and after the break's last
 * ad has ended, been skipped or failed, it loads the next break. A tag that cannot be read is logged (LOG, type
 * adLoadError) and its ads left out; a break left with no ad at all is reported as an AdErrorEvent.
 */
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.impl.data.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdsManager {
    /** How often the player's progress is read, as IMA polls it. */
    private static final long POLL_MS = 200;

    private final VideoAdPlayer player;
    private final List<AdDocuments.Break> breaks;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AdEvent.AdEventListener> eventListeners = new ArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final Runnable poll = this::poll;
    private List<String> mimeTypes = Collections.emptyList();
    /** The break whose ads load or play now, and its ads with their media; -1 before the first. */
    private int breakIndex = -1;
    private final List<c> ads = new ArrayList<>();
    private final List<AdMediaInfo> media = new ArrayList<>();
    /** Per ad: loaded by the player, failed in the player. */
    private final List<Boolean> loaded = new ArrayList<>();
    private final List<Boolean> failed = new ArrayList<>();
    /** The first of the break's ads that is still to play. */
    private int next;
    private c currentAd;
    private boolean started;
    private boolean destroyed;

    private final VideoAdPlayer.VideoAdPlayerCallback callback = new VideoAdPlayer.VideoAdPlayerCallback() {
        @Override
        public void onLoaded(AdMediaInfo adMediaInfo) {
            int index = media.indexOf(adMediaInfo);
            if (index >= 0) {
                loaded.set(index, true);
                fire(AdEvent.AdEventType.LOADED, ads.get(index));
            }
        }

        @Override
        public void onPlay(AdMediaInfo adMediaInfo) {
            if (isCurrent(adMediaInfo)) {
                fire(AdEvent.AdEventType.STARTED, currentAd);
            }
        }

        @Override
        public void onPause(AdMediaInfo adMediaInfo) {
            if (isCurrent(adMediaInfo)) {
                fire(AdEvent.AdEventType.PAUSED, currentAd);
            }
        }

        @Override
        public void onResume(AdMediaInfo adMediaInfo) {
            if (isCurrent(adMediaInfo)) {
                fire(AdEvent.AdEventType.RESUMED, currentAd);
            }
        }

        @Override
        public void onEnded(AdMediaInfo adMediaInfo) {
            if (isCurrent(adMediaInfo)) {
                fire(AdEvent.AdEventType.COMPLETED, currentAd);
                adOver();
            }
        }

        /** The player could not load or play the ad: it goes on without it. */
        @Override
        public void onError(AdMediaInfo adMediaInfo) {
            int index = media.indexOf(adMediaInfo);
            if (index >= 0) {
                failed.set(index, true);
            }
            if (index >= 0 && index == next) {
                adOver();
            }
        }
    };

    AdsManager(VideoAdPlayer player, List<AdDocuments.Break> breaks) {
        this.player = player;
        this.breaks = breaks;
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    /** The times of the breaks in seconds, -1 for the postroll. */
    public List<Float> getAdCuePoints() {
        List<Float> cuePoints = new ArrayList<>();
        for (AdDocuments.Break adBreak : breaks) {
            cuePoints.add((float) adBreak.timeOffset);
        }
        return cuePoints;
    }

    public void init(AdsRenderingSettings settings) {
        mimeTypes = settings.getMimeTypes();
        player.addCallback(callback);
        loadNextBreak();
        main.post(poll);
    }

    /** The ads may play: the next one plays once the player is in an ad. */
    public void start() {
        started = true;
    }

    public void pause() {
        if (currentAd != null) {
            player.pauseAd(media.get(next));
        }
    }

    /** The ad that plays now, or null. */
    public Ad getCurrentAd() {
        return currentAd;
    }

    /** Skips the ad that plays now once its skip offset is reached; an ad without one cannot be skipped. */
    public void skip() {
        VideoProgressUpdate progress = player.getAdProgress();
        if (currentAd == null || currentAd.getSkipTimeOffset() < 0
                || progress.getCurrentTimeMs() < currentAd.getSkipTimeOffset() * 1000) {
            return;
        }
        fire(AdEvent.AdEventType.SKIPPED, currentAd);
        AdMediaInfo skipped = media.get(next);
        adOver();
        player.stopAd(skipped);
    }

    /** The user followed the ad's click-through link. */
    public void clicked() {
        if (currentAd != null) {
            fire(AdEvent.AdEventType.CLICKED, currentAd);
        }
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacks(poll);
        player.removeCallback(callback);
        eventListeners.clear();
        errorListeners.clear();
    }

    /** No break comes after the content: the player's progress is no longer followed. */
    void contentComplete() {
        if (currentAd == null) {
            main.removeCallbacks(poll);
        }
    }

    private boolean isCurrent(AdMediaInfo adMediaInfo) {
        return currentAd != null && media.get(next) == adMediaInfo;
    }

    private void poll() {
        if (destroyed) {
            return;
        }
        if (started && currentAd == null && next < ads.size() && loaded.get(next) && player.getAdProgress().getDurationMs() > 0) {
            currentAd = ads.get(next);
            player.playAd(media.get(next));
        }
        main.postDelayed(poll, POLL_MS);
    }

    /** The ad that played or was about to play is over; after the break's last ad the next break loads. */
    private void adOver() {
        currentAd = null;
        do {
            next++;
        } while (next < ads.size() && failed.get(next));
        if (next >= ads.size()) {
            loadNextBreak();
        }
    }

    private void loadNextBreak() {
        ads.clear();
        media.clear();
        loaded.clear();
        failed.clear();
        next = 0;
        if (++breakIndex >= breaks.size()) {
            return;
        }
        int index = breakIndex;
        AdDocuments.Break adBreak = breaks.get(index);
        new Thread(() -> {
            List<c> found = new ArrayList<>();
            List<AdError> errors = new ArrayList<>();
            for (String tag : adBreak.tags) {
                try {
                    found.addAll(AdDocuments.ads(AdDocuments.fetch(tag), mimeTypes));
                } catch (AdError error) {
                    errors.add(error);
                }
            }
            main.post(() -> breakLoaded(index, found, errors));
        }, "IMA ad break " + index).start();
    }

    private void breakLoaded(int index, List<c> found, List<AdError> errors) {
        if (destroyed || index != breakIndex) {
            return;
        }
        AdDocuments.Break adBreak = breaks.get(index);
        // The postroll is pod -1; the other breaks count from the preroll's 0 (or from 1 without a preroll).
        int podIndex = adBreak.timeOffset < 0 ? -1 : breaks.get(0).timeOffset == 0 ? index : index + 1;
        for (c ad : found) {
            ad.setAdPodInfo(new AdPodInfo(podIndex, adBreak.timeOffset, ads.size() + 1, found.size()));
            ads.add(ad);
            media.add(new AdMediaInfo(ad.getMediaUrl()));
            loaded.add(false);
            failed.add(false);
        }
        for (int i = 0; i < ads.size(); i++) {
            player.loadAd(media.get(i), ads.get(i).getAdPodInfo());
        }
        for (AdError error : errors) {
            Map<String, String> data = new HashMap<>();
            data.put("type", "adLoadError");
            data.put("errorCode", String.valueOf(error.getErrorCodeNumber()));
            data.put("errorMessage", error.getMessage());
            fire(AdEvent.AdEventType.LOG, null, data);
        }
        if (found.isEmpty()) {
            for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onAdError(new AdErrorEvent(errors.get(0)));
            }
            loadNextBreak();
        }
    }

    private void fire(AdEvent.AdEventType type, Ad ad) {
        fire(type, ad, Collections.emptyMap());
    }

    private void fire(AdEvent.AdEventType type, Ad ad, Map<String, String> data) {
        for (AdEvent.AdEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onAdEvent(new AdEvent(type, ad, data));
        }
    }
}
