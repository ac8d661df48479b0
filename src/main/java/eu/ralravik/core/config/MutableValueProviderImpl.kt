/*
 * Holds a settable value that falls back to a lazily computed default, and notifies listeners when
 * set changes the value get returns.
 */
package eu.ralravik.core.config

class MutableValueProviderImpl<T>(private val defaultValueGetter: () -> T) :
        MutableValueProvider<T> {
    private val listeners = mutableSetOf<ChangeListener>()
    private var actualValue: T? = null
    private var defaultValue: T? = null
    override fun getDefault(): T {
        // The default getter runs once and is cached, provided it yields non-null.
        if (defaultValue == null) {
            defaultValue = defaultValueGetter()
        }
        return defaultValue!!
    }

    override fun set(actualValue: T) {
        // Compared with get() before storing, so set(default) while nothing is set notifies
        // nobody.
        val changed = get() != actualValue
        this.actualValue = actualValue
        if (listeners.isNotEmpty() && changed) {
            // Iterate over a copy so listeners may unregister themselves
            (listeners.toSet()).forEach {
                it.onChange()
            }
        }
    }

    override fun addChangeListener(changeListener: ChangeListener) {
        listeners.add(changeListener)
    }

    override fun get() = actualValue ?: getDefault()
    override fun removeChangeListener(changeListener: ChangeListener) {
        listeners.remove(changeListener)
    }

}
