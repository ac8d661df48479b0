/*
 * Settings change callbacks; all five are abstract, and resolution, title and subtitle may arrive
 * null.
 */
package ixvilin.events

import com.evnorix.ixvilin.model.VideoResolution

interface PlayerSettingsListener {
    fun onResolutionChanged(resolution: VideoResolution?)
    fun onTitleChanged(title: String?)
    fun onSpeedChanged(speed: Float)
    fun onSubtitleChanged(subtitle: String?)
    fun onMuteChanged(muted: Boolean)
}
