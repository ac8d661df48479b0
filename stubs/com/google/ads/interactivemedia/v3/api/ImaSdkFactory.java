/*
 * Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, an ad service's client, not rebuilt here: the served
 * SDK runs Google's ad script in a web view and asks Google's ad service). Only what the app calls of it is here. Its
 * AdsLoader reads the ad schedule itself (the VMAP that the app hands in and the VAST tags that it names) and its
 * AdsManager plays their linear ads through the app's VideoAdPlayer, as IMA does; it draws no ad UI of its own.
 */
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

public final class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    /** The ads play through the app's player; the stand-in shows nothing in the view group. */
    public static AdDisplayContainer createAdDisplayContainer(ViewGroup container, VideoAdPlayer player) {
        return new AdDisplayContainer(player);
    }

    /** A stream's ads are stitched into the stream by the ad service: there is no ad player. */
    public static AdDisplayContainer createStreamDisplayContainer(ViewGroup container, VideoStreamPlayer player) {
        return new AdDisplayContainer(null);
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    public AdsRenderingSettings createAdsRenderingSettings() {
        return new AdsRenderingSettings();
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest();
    }

    public StreamRequest createLiveStreamRequest(String assetKey, String apiKey) {
        return new StreamRequest(assetKey);
    }

    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        return new AdsLoader(container.player);
    }
}
