/*
 * Builds intents: one opens the search screen set to the my-teams search type, and the other views
 * any URL or app link.
 */
package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.net.Uri

object IntentFactory {
    /**
     * Lets Java callers omit isMyFs, which then defaults to false.
     */
    @JvmOverloads
    fun makeMyTeamsSearchActivityIntent(isMyFs: Boolean = false): Intent {
        return Intent(App.getContext(), SearchActivity::class.java).apply {
            putExtra(
                "ARG_SEARCH_TYPE",
                "SEARCH_TYPE_MY_TEAMS"
            )
            putExtra("ARG_IS_MYFS", isMyFs)
        }
    }

    fun makeUrlIntent(urlOrApplink: String) = Intent(Intent.ACTION_VIEW, Uri.parse(urlOrApplink))
}
