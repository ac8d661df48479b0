/*
 * Calls the lambda anew on every get, with no caching. Change listeners are ignored, so none is
 * ever notified.
 */
package eu.ralravik.core.config

class LambdaValueProvider<T>(private val defaultValueGetter: () -> T) : ValueProvider<T> {
    override fun get(): T {
        return defaultValueGetter()
    }

    override fun addChangeListener(changeListener: ChangeListener) {
    }

    override fun removeChangeListener(changeListener: ChangeListener) {
    }
}
