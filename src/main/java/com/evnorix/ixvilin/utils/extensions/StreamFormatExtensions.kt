/*
 * Maps an IMA stream request format to the player's VideoFormat, DASH to DASH and HLS to HLS.
 */
package com.evnorix.ixvilin.utils.extensions

import com.google.ads.interactivemedia.v3.api.StreamRequest
import player.playback.VideoFormat

val StreamRequest.StreamFormat.format: VideoFormat
    get() = when (this) {
        StreamRequest.StreamFormat.DASH -> VideoFormat.DASH
        StreamRequest.StreamFormat.HLS -> VideoFormat.HLS
    }
