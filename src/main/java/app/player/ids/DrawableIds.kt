/*
 * Three icon pairs: autoplay off and on, fullscreen enter and exit, and volume off and on.
 * @JvmField exposes them to Java callers as plain static fields.
 */
package app.player.ids

import com.evnorix.ixvilin.R

/**
 * Icons of the ad overlay controls.
 */
object DrawableIds {
    @JvmField val AUTOPLAY_OFF = R.drawable.ic_autoplay_off
    @JvmField val AUTOPLAY_ON = R.drawable.ic_autoplay_on
    @JvmField val FULLSCREEN_ENTER = R.drawable.ic_fullscreen_enter
    @JvmField val FULLSCREEN_EXIT = R.drawable.ic_fullscreen_exit
    @JvmField val VOLUME_OFF = R.drawable.ic_volume_off
    @JvmField val VOLUME_ON = R.drawable.ic_volume_on
}
