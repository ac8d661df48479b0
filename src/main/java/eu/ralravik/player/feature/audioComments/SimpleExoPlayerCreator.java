/*
 * Creates a SimpleExoPlayer for a given Context.
 */
package eu.ralravik.player.feature.audioComments;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface SimpleExoPlayerCreator {
    SimpleExoPlayer create(Context context);
}
