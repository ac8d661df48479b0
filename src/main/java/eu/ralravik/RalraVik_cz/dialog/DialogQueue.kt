/*
 * Buffers dialog show and hide requests until an activity applies them.
 */
package eu.ralravik.RalraVik_cz.dialog

import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager
import java.util.LinkedList
import java.util.Queue

class DialogQueue {

    private val dialogQueue: Queue<Pair<Boolean, DialogManager.DialogLock>> = LinkedList()

    fun process(lsFragmentActivity: LsFragmentActivity) {
        // Drains in insertion order: true shows the lock's dialog and false hides it. Afterward
        // the queue is empty, and later requests wait for the next call.
        while (dialogQueue.peek() != null) {
            val dialogState = dialogQueue.poll()!!
            with(dialogState) {
                if (first)
                    lsFragmentActivity.showDialog(second)
                else
                    lsFragmentActivity.hideDialog(second)
            }
        }
    }

    fun add(pair: Pair<Boolean, DialogManager.DialogLock>) {
        dialogQueue.add(pair)
    }
}
