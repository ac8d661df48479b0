package eu.ralravik.RalraVik_cz.view.dialog

/**
 * Told by the dialog manager each time the network error dialog is shown.
 */
interface NetworkErrorLogger {
    fun onShow()
}
