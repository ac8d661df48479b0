/*
 * Shows any given text as a short-duration toast through the injected CPToast.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast

class ToastTextHandler (
    private val toast: CPToast
) : (String) -> Unit {
    override fun invoke(text: String) {
        toast.show(text, CPToast.Duration.SHORT)
    }
}
