/*
 * Turns a CraPlayerComponentModel into an Intent for the fullscreen player and passes it to a
 * callback from the caller instead of launching it here. getMediaProvider maps the model's
 * streams, DRM token and license URL, and ad lists into an LsMediaProvider fixed to DASH.
 * openCraPlayerRalravikMediaController adds a media controller, language preferences and one
 * Firebase analytics collector. openCraPlayer calls it with the default RalravikMediaController.
 */
package eu.ralravik.craplayer.component

import android.content.Context
import android.content.Intent

import adtag.AdTagBuilder

import ads.AdData

import com.evnorix.ixvilin.MediaController
import com.evnorix.ixvilin.IxviLinFullscreenActivity
import com.evnorix.ixvilin.ralravik.controller.RalravikMediaController

import eu.ralravik.craplayer.analytics.FirebaseAnalyticsCollector
import eu.ralravik.craplayer.mediaProvider.LsMediaProvider

import player.playback.VideoFormat

private fun getMediaProvider(model: CraPlayerComponentModel): LsMediaProvider {
    // Builds the ad tag from the optional preroll, midroll and postroll lists
    val adConfig = AdTagBuilder.build(
        model.preroll?.map { AdData.Preroll(it) }?.toTypedArray(),
        model.midrolls?.map { AdData.AdDataAtPositionMs(it.second, it.first) }?.toTypedArray(),
        model.postroll?.map { AdData.Postroll(it) }?.toTypedArray(),
    )
    // The token is first and the license URL second in this pair.
    val licenseConfig = model.token to model.licenseUrl
    return LsMediaProvider(
        audioTracks = model.audioTracks,
        format = VideoFormat.DASH,
        subtitles = model.subtitles,
        name = model.name,
        drmInfo = licenseConfig,
        vmap = adConfig
    )
}

fun openCraPlayerRalravikMediaController(
    model: CraPlayerComponentModel,
    context: Context,
    openVideoPlayer: (intent: Intent) -> Unit,
    mediaController: MediaController = RalravikMediaController(),
) {
    val openMediaPlayerIntent = IxviLinFullscreenActivity.createIntent(
        context = context,
        mediaProvider = getMediaProvider(model),
        mediaController = mediaController,
        errorHandler = null,
        preferredAudioLanguage = model.preferredAudioLang,
        preferredSubtitlesLanguage = model.preferredSubtitlesLang,
        analyticsCollectors = listOf(
            FirebaseAnalyticsCollector(videoId = model.videoId)
        )
    )
    // The callback decides how the Intent is started.
    openVideoPlayer(openMediaPlayerIntent)
}

fun openCraPlayer(
    model: CraPlayerComponentModel,
    context: Context,
    openVideoPlayer: (intent: Intent) -> Unit,
) {
    openCraPlayerRalravikMediaController(
        model = model,
        context = context,
        openVideoPlayer = openVideoPlayer
    )
}
