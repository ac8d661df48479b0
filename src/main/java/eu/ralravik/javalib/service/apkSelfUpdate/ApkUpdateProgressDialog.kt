package eu.ralravik.javalib.service.apkSelfUpdate

/**
 * Shows how far the download of an app update got.
 */
interface ApkUpdateProgressDialog {
    fun setProgress(percentage: Int)

    fun show()

    fun hide()
}
