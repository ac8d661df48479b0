package app.playback

import android.view.ViewGroup
import com.google.android.exoplayer2.ui.AdViewProvider

/**
 * Gives the ads loader the view group ad UI is drawn in; the player draws its own ad overlay,
 * so there is none.
 */
class PersistenceManager : AdViewProvider {
    override fun getAdViewGroup(): ViewGroup? = AdMediaSourceFactory.getAdOverlayView()
}
