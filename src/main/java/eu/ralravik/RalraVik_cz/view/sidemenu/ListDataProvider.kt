package eu.ralravik.RalraVik_cz.view.sidemenu

/**
 * Loads the sport menu rows and hands them to its listener.
 */
interface ListDataProvider {
    fun update()

    fun setListener(listener: DataListener)
}
