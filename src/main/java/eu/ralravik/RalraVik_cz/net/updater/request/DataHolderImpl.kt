package eu.ralravik.RalraVik_cz.net.updater.request

/**
 * Holds the data in a field; null until the first set.
 */
class DataHolderImpl<T> : DataHolder<T> {

    private var data: T? = null

    override fun getData(): T? = data

    override fun setData(data: T?) {
        this.data = data
    }
}
