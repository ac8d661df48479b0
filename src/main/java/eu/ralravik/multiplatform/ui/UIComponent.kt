/*
 * Redraws from each model it gets; setting an action listener does nothing unless overridden.
 */
package eu.ralravik.multiplatform.ui

interface UIComponent<in M, ACTION> {
    fun update(model: M)

    fun setActionListener(actionListener: ACTION) {
    }
}
