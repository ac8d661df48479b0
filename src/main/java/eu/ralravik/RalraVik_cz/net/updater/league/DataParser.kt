package eu.ralravik.RalraVik_cz.net.updater.league

/**
 * Parses one downloaded feed into its model.
 */
fun interface DataParser<T> {

    fun parse(): T
}
