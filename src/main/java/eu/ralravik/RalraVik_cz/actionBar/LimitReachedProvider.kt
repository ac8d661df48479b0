/*
 * Answers whether the MyTeams singleton reports its limit reached, read fresh on every call.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.RalraVik_cz.MyTeams

object LimitReachedProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return MyTeams.getInstance().isLimitReached
    }
}
