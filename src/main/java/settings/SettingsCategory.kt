package settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A row of the player settings: which options it opens, its icon and its label.
 */
class SettingsCategory(
    val type: Type,
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    var selected: Boolean = false,
) {
    enum class Type {
        VIDEO_QUALITY,
        AUDIO_LANGUAGE,
        SUBTITLES_LANGUAGE,
    }
}
