package eu.ralravik.RalraVik_cz.view.search.player

import android.view.View

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder

/**
 * Holder for player rows; players have no favourite icon.
 */
class PlayerResultItemHolder(view: View) : SearchResultItemHolder(view)
