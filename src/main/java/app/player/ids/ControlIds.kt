/*
 * Each @JvmField exposes a generated R id to Java callers as a plain static field without a
 * getter. The values follow the app's resources, so they change whenever those ids are
 * regenerated.
 */
package app.player.ids

import com.evnorix.ixvilin.R

/**
 * View ids of the ad overlay and cover controllers.
 */
object ControlIds {
    @JvmField val AD_BREAK_INDICATOR = R.id.ad_break_indicator
    @JvmField val AD_COUNTER_TEXT = R.id.ad_counter_text
    @JvmField val AUTOPLAY_BUTTON = R.id.autoplay_button
    @JvmField val COUNTDOWN_TEXT = R.id.countdown_text
    @JvmField val FULLSCREEN_BUTTON = R.id.fullscreen_button
    @JvmField val OVERLAY_VIEW = R.id.overlay_view
    @JvmField val PLAY_PAUSE_BUTTON = R.id.play_pause_button
    @JvmField val PROGRESS_VIEW = R.id.progress_view
    @JvmField val ROOT_VIEW = R.id.root_view
    @JvmField val SKIP_TEXT = R.id.skip_text
    @JvmField val COVER_IMAGE = R.id.cover_image
    @JvmField val DURATION_TEXT = R.id.duration_text
    @JvmField val PLAY_BUTTON = R.id.play_button
    @JvmField val TITLE_TEXT = R.id.title_text
}
