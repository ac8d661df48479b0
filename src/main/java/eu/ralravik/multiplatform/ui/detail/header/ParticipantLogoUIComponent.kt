/*
 * Declares a header component that shows a ParticipantLogoModel; its listener receives an event
 * participant id and a string, and the override only delegates.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.ui.UIComponent

interface ParticipantLogoUIComponent : UIComponent<ParticipantLogoModel, (eventParticipantId: Int, customListener: String) -> Unit> {
    override fun setActionListener(actionListener: (eventParticipantId: Int, clickCustomListener: String) -> Unit) {
        super.setActionListener(actionListener)
    }
}
