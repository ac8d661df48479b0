/*
 * On each playback END event asks the list for the next index; selectIndex ignores this past the
 * last provider.
 */
package com.evnorix.ixvilin.providers

import ixvilin.events.PlaybackListener

class PlaylistAdvanceListener(
    private val list: MediaProviderList
) : PlaybackListener {
    override fun onPlaybackEvent(event: PlaybackListener.PlaybackEvent) {
        if (event == PlaybackListener.PlaybackEvent.END) {
            list.selectIndex(list.index + 1)
        }
    }
}
