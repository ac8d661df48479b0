package eu.ralravik.RalraVik_cz.net.updater.league

import eu.ralravik.javalib.net.Response

/**
 * Makes the parser for a downloaded response.
 */
fun interface DataParserFactory<T> {

    fun make(data: Response): DataParser<T>
}
