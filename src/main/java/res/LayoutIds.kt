/*
 * Layout resource ids exposed as static JvmField constants, so callers in Java or Kotlin need not
 * reference R directly.
 */
package res

import com.evnorix.ixvilin.R

/**
 * Layouts of the list, next-play and privacy-policy controllers.
 */
object LayoutIds {
    @JvmField val fragment_list = R.layout.fragment_list
    @JvmField val item_list = R.layout.item_list
    @JvmField val fragment_next_play = R.layout.fragment_next_play
    @JvmField val fragment_privacy_policy = R.layout.fragment_privacy_policy
    @JvmField val item_privacy_policy = R.layout.item_privacy_policy
}
