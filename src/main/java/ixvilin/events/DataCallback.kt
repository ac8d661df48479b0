/*
 * Single-method callback that receives a CastState through onDataReady.
 */
package ixvilin.events

import player.playback.CastState

interface DataCallback {
    fun onDataReady(state: CastState)
}
