package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import eu.ralravik.core.config.ChangeListener
import eu.ralravik.core.config.MutableValueProvider
import eu.ralravik.javalib.storage.DataStorage

/**
 * A local override of a config value, kept in the local override storage under storageName; the
 * delegate gives the value while no override is stored. Listeners are told of every changed value.
 */
internal class StorageMutableIntProvider(
    private val delegate: MutableValueProvider<Int>,
    context: Context,
    private val storageName: String,
    private val storage: DataStorage = eu.ralravik.RalraVik_cz.storage.DataStorage(StorageMutableIntProviderKt.CONFIG_LOCAL_OVERRIDE_STORAGE, context)
) : MutableValueProvider<Int> {

    override fun get(): Int =
        if (storage.contains(storageName)) storage.getInt(storageName) else delegate.get()

    override fun set(actualValue: Int) {
        storage.putInt(storageName, actualValue)
        delegate.set(actualValue)
    }

    override fun getDefault(): Int = delegate.getDefault()

    override fun addChangeListener(changeListener: ChangeListener) {
        delegate.addChangeListener(changeListener)
    }

    override fun removeChangeListener(changeListener: ChangeListener) {
        delegate.removeChangeListener(changeListener)
    }
}
