/*
 * Makes parse tasks that run the listener's doInBackground on the default dispatcher and then hand
 * its result to onPostExecute on the main dispatcher. A null listener still launches the coroutine
 * but calls nothing.
 */
package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.core.Dispatchers
import eu.ralravik.javalib.net.parser.ParseTaskFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine based implementation of [ParseTaskFactory]
 */
class CoParseTaskFactory<E, T>(private val dispatchers: Dispatchers): ParseTaskFactory<E, T> {

    override fun makeParseTask(): ParseTaskFactory.ParseTask<E, T> {
        return ParseTaskFactory.ParseTask { data, listener ->
            CoroutineScope(dispatchers.default).launch {
                val result = listener?.doInBackground(data)
                withContext(dispatchers.main) {
                    listener?.onPostExecute(result)
                }
            }
        }
    }
}
