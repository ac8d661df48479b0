/*
 * Turns every TextToSpeechAudioType value, in enum declaration order, into a dialog item.
 */
package eu.ralravik.RalraVik_cz.view.settings.textToSpeech

import eu.ralravik.core.translate.Translate
import eu.ralravik.notification.notificationTTS.TextToSpeechAudioType
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.DialogItemImpl

object TextToSpeechAudioTypeDialogValuesProvider {
    /**
     * Each item's text is the translation of the value's display resource, it gets an empty list,
     * and it carries the enum value itself.
     */
    fun getDialogValues(translate: Translate): List<DialogItem<TextToSpeechAudioType>> =
        TextToSpeechAudioType.values().map { alertEventTypeValue ->
            DialogItemImpl(
                translate[alertEventTypeValue.displayTextResId],
                emptyList(),
                alertEventTypeValue,
            )
        }
}
