/*
 * Resolves Android string resource ids to text through the get operator. It returns an empty
 * string for id 0, and a placeholder containing the id when there is no context or the resource is
 * missing.
 */
package eu.ralravik.core.translate

import android.content.Context
import android.content.res.Resources
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level

class Translate(private val context: Context?) {
    init {
        // Each construction overwrites INSTANCE, so it refers to the most recently created
        // Translate.
        INSTANCE = this
    }

    companion object {
        lateinit var INSTANCE: Translate
    }

    operator fun get(resId: Int): String {
        if (context == null || context.resources == null) return "XXX $resId"

        return if (resId == 0) {
            ""
        } else {
            var text = "XXX[MK]: $resId"

            try {
                text = context.resources.getString(resId)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()

                Kocka.log(Level.DEBUG) { manager ->
                    manager.log("Missing translation")
                }
            }

            text
        }
    }
}
