/*
 * Callback that scheduleHide's timer task hands to runOnMainThread. If the controller is still
 * attached, it fades the controls out when no fragment is current or the current fragment reports
 * its overlay shown.
 */
package com.evnorix.ixvilin.ralravik.controller

class HideControlsAction(controller: RalravikMediaController) : () -> Unit {

    private val controller: RalravikMediaController = controller

    override fun invoke() {
        if (!controller.isAttached) {
            return
        }

        val fragment = controller.currentFragment
        if (fragment == null || fragment.isOverlayShown)
            controller.animateControlsVisible(false)
    }
}
