/*
 * Settings string ids as static JvmField constants: three category labels and three content
 * labels. Its simple name is the same as res.StringIds.
 */
package resources

import com.evnorix.ixvilin.R

/**
 * Texts of the player settings.
 */
object StringIds {
    @JvmField val audioLanguage = R.string.settings_audio_language
    @JvmField val contentAuto = R.string.settings_content_auto
    @JvmField val contentNone = R.string.settings_content_none
    @JvmField val contentUnknown = R.string.settings_content_unknown
    @JvmField val subtitles = R.string.settings_subtitles
    @JvmField val videoQuality = R.string.settings_video_quality
}
