package eu.ralravik.RalraVik_cz.view.sidemenu

/**
 * Receives the rows of the sport menu each time they are loaded.
 */
fun interface DataListener {
    fun onLoaded(list: List<MenuItem>?)
}
