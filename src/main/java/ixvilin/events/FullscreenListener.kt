/*
 * Fullscreen callbacks taking the fragment and a flag; both default to no-ops.
 */
package ixvilin.events

import com.evnorix.ixvilin.IxviLinFragment

interface FullscreenListener {
    fun onFullscreenWillChanged(player: IxviLinFragment, isFullscreen: Boolean) {}
    fun onFullscreenDidChanged(player: IxviLinFragment, isFullscreen: Boolean) {}
}
