package eu.ralravik.RalraVik_cz.net.updater.request

/**
 * Keeps an updater's last parsed data.
 */
interface DataHolder<T> {

    fun getData(): T?

    fun setData(data: T?)
}
