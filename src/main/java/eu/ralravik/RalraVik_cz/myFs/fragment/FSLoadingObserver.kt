package eu.ralravik.RalraVik_cz.myFs.fragment

/**
 * The loading and error states a favourites screen shows while its presenter loads data.
 */
interface FSLoadingObserver {
    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun showError(isError: Boolean)
}
