package debug

import java.util.WeakHashMap

/**
 * Debug record of live player objects: each registered object is kept, under its name, only as
 * long as something else still references it, so leaked instances stay visible in a heap dump.
 */
object ObjectTracker {
    private val objects = WeakHashMap<Any, String>()

    @JvmStatic
    @Synchronized
    fun register(obj: Any, name: String) {
        objects[obj] = name
    }
}
