/*
 * Settings icon drawable ids under short names, as static JvmField constants. Its simple name is
 * the same as res.DrawableIds.
 */
package resources

import com.evnorix.ixvilin.R

/**
 * Icons of the player settings.
 */
object DrawableIds {
    @JvmField val audioLanguage = R.drawable.ic_settings_audio_language
    @JvmField val subtitles = R.drawable.ic_settings_subtitles
    @JvmField val uhdBadge = R.drawable.ic_settings_uhd_badge
    @JvmField val videoQuality = R.drawable.ic_settings_video_quality
}
