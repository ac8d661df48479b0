package res

import com.evnorix.ixvilin.R

/**
 * View ids of the player fragment.
 */
object ViewIds {
    @JvmField val fragmentRoot = R.id.fragment_root
    @JvmField val playerView = R.id.player_view
}
