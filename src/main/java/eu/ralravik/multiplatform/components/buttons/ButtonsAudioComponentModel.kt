/*
 * Bundles a button's text, optional URL and icon, and one of four audio states into a component
 * model.
 */
package eu.ralravik.multiplatform.components.buttons

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class ButtonsAudioComponentModel(
    val text: String,
    val url: String?,
    val state: State,
    var stageTypeId: Int,
    val icon: Int?
) : EmptyConfigUIComponentModel {
    enum class State {
        DEFAULT,
        PAUSE_AUDIO,
        PRE_AUDIO,
        LOADING
    }
}
