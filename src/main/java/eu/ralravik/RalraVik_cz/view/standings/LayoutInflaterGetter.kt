/*
 * Lazily creates a LayoutInflater from the first context passed and reuses it afterwards.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.content.Context
import android.view.LayoutInflater

class LayoutInflaterGetter(
    private val layoutInflaterFactory: (Context) -> LayoutInflater = { context ->
        LayoutInflater.from(context)
    }
) {
    private lateinit var inflater: LayoutInflater

    operator fun get(context: Context): LayoutInflater {
        // Later calls ignore their context argument and return the first inflater.
        if (!::inflater.isInitialized) {
            inflater = layoutInflaterFactory(context)
        }

        return inflater
    }
}
