/*
 * Debounces text edits. Each change starts a coroutine that waits 500 ms and calls searchText only
 * if the text has not changed since.
 */
package eu.ralravik.RalraVik_cz.view.search

import android.text.Editable
import android.text.TextWatcher
import eu.ralravik.core.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(
    private val searchText: (String) -> Unit,
    private val afterTextChangedLambda: (String) -> Unit = {},
    private val dispatchers: Dispatchers
) : TextWatcher {

    companion object {
        private const val DELAY = 500L
    }

    private lateinit var oldQuery: String

    override fun afterTextChanged(s: Editable) {
        val newQuery = s.toString()
        oldQuery = newQuery
        CoroutineScope(dispatchers.main).launch {
            delay(DELAY)
            // oldQuery holds the latest text. Typing "a" then "ab" within 500 ms drops "a" and
            // sends only "ab".
            if (newQuery != oldQuery) return@launch // user is still typing
            searchText(newQuery)
        }
        // Runs at once on every edit, without the delay.
        afterTextChangedLambda(newQuery)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
