/*
 * Builds a SimpleExoPlayer from the injected renderers factory, track selector and load control.
 * Each create call returns a new player, but all players made by one creator receive the same
 * track selector and load control instances.
 */
package eu.ralravik.player.feature.audioComments

import android.content.Context

import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.TrackSelector

class SimpleExoPlayerCreatorImpl(
    private val renderersFactory: RenderersFactory,
    private val trackSelector: TrackSelector,
    private val loadControl: LoadControl
) : SimpleExoPlayerCreator {

    override fun create(context: Context) = SimpleExoPlayer.Builder(context, renderersFactory)
        .setTrackSelector(trackSelector)
        .setLoadControl(loadControl)
        .build()

}
