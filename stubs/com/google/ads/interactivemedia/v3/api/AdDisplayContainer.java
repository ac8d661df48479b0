/*
 * Stand-in for the IMA SDK's ad display container (see ImaSdkFactory): the player that the ads play through.
 */
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class AdDisplayContainer {
    final VideoAdPlayer player;

    AdDisplayContainer(VideoAdPlayer player) {
        this.player = player;
    }
}
