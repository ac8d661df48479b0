/*
 * Shows the empty-query message in the search result message binding, with the configured minimum
 * query length inserted into the translated text.
 */
package eu.ralravik.RalraVik_cz.view.search.message

import android.content.Context

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.SearchResultMsgBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import javax.inject.Inject

class MessageFiller @Inject constructor(
    private val translate: Translate,
    private val config: Config
): ViewHolderFiller<SearchResultMsgBinding, Any> {

    override fun fillHolder(context: Context, holder: SearchResultMsgBinding, model: Any) {
        // The translated string is used as a format pattern with one argument, the minimum length;
        // with a minimum of 3, its placeholder becomes 3.
        val text = translate.get(R.string.PHP_TRANS_SEARCH_DEFAULT_TEXT_EMPTY_QUERY)
            .format(
                config.app.searchMinQueryLength
            )

        holder.msg.text = text
    }

}
