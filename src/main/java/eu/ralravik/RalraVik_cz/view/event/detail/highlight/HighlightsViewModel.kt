/*
 * Gives view holders a lifecycle-scoped entry point to the injected HighlightClickListener.
 * clickVideo passes all its arguments through unchanged, with tabName becoming the listener's tab
 * id for analytics.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight

import android.content.Context

import androidx.lifecycle.ViewModel

import eu.ralravik.RalraVik_cz.view.event.detail.highlight.list.HighlightClickListener
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HighlightsViewModel @Inject constructor(
    private val highlightsClickListener: HighlightClickListener
) : ViewModel() {

    fun clickVideo(
        context: Context,
        url: String,
        tabName: String,
        isBasic: Boolean,
        isOfficial: Boolean
    ) {
        highlightsClickListener.clickHighlight(context, url, tabName, isBasic, isOfficial)
    }
}
