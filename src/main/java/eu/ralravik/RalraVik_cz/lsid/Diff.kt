/*
 * Compares two JSON objects key by key and returns a flat list of change strings built from
 * DataChange. Keys only in the first object are reported as ADDED, keys only in the second as
 * REMOVED, and shared keys whose values differ as MODIFIED. Nested objects are compared
 * recursively, and their changes are flattened under the parent key's entry.
 */
package eu.ralravik.RalraVik_cz.lsid

import eu.ralravik.RalraVik_cz.lsid.DataChange.Type.ADDED
import eu.ralravik.RalraVik_cz.lsid.DataChange.Type.MODIFIED
import eu.ralravik.RalraVik_cz.lsid.DataChange.Type.REMOVED
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object Diff {

    /**
     * On a JSONException the error is logged and whatever was collected up to that point is
     * returned, so the list can be partial.
     */
    fun objectDiff(objectA: JSONObject, objectB: JSONObject): List<String> {
        val out = ArrayList<String>()
        val keysA = objectA.keys()

        try {
            while (keysA.hasNext()) {
                val key = keysA.next()
                val objectAChild = objectA.get(key)
                if (objectB.has(key)) {
                    val objectBChild = objectB.get(key)
                    if (objectAChild is JSONObject && objectBChild is JSONObject) {
                        val childDiffOut = objectDiff(objectAChild, objectBChild)
                        if (childDiffOut.isNotEmpty()) {
                            val sChange = DataChange(key, MODIFIED)
                            out.add(sChange.toString())
                            // Example: for A {"a":{"b":1}} and B {"a":{"b":2}} the output is the
                            // MODIFIED entry for "a", then that same entry joined by ";" to the
                            // MODIFIED entry for "b".
                            childDiffOut.forEach {
                                out.add(sChange.toString() + ";$it")
                            }
                        }
                    } else if (
                        objectAChild == null && objectBChild != null
                        || objectAChild != null && objectBChild == null
                        || objectAChild != null && objectAChild != objectBChild
                        && !(objectAChild is JSONArray && objectBChild is JSONArray
                            && objectAChild.toString() == objectBChild.toString())
                    ) {
                        // Two JSONArray values count as unchanged when their serialized text
                        // matches, even if they are different instances.
                        out.add(DataChange(key, MODIFIED).toString())
                    }
                } else {
                    out.add(DataChange(key, ADDED).toString())
                }
            }

            // This second pass only adds REMOVED entries, because keys present in both objects
            // were already handled above.
            val keysB = objectB.keys()
            while (keysB.hasNext()) {
                val key = keysB.next()
                if (!objectA.has(key)) {
                    out.add(DataChange(key, REMOVED).toString())
                }
            }
        } catch (e: JSONException) {
            Kocka.logToCrashlytics(Level.ERROR) {
                it.logException("Can't diff JSONObjects", e)
            }
        }

        return out
    }

}
