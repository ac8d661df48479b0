package eu.ralravik.player.feature.audioComments;

import android.content.Context;

import exoplayer.ExoPlayerHandle;

public interface SimpleExoPlayerCreator {
    /**
     * Supplies a player handle built with the given context.
     */
    ExoPlayerHandle create(Context context);
}
