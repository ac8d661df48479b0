/*
 * Header component that shows a ResultStateModel; its listener type is Nothing, so no listener can
 * ever be passed.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.ui.UIComponent

interface ResultUIComponent: UIComponent<ResultStateModel, Nothing> {
        override fun setActionListener(actionListener: Nothing) {
            super.setActionListener(actionListener)
        }
}
