/*
 * An (ActionBarItem) -> Unit callback that ignores its item and does nothing.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.core.ui.actionBar.ActionBarItem

object MainSectionItemNoOp: (ActionBarItem) -> Unit {
    override fun invoke(it: ActionBarItem) {}
}
