/*
 * Binds the shared dropdown view model to TextToSpeechAudioType values and adds no members of its
 * own.
 */
package eu.ralravik.RalraVik_cz.view.settings.textToSpeech;

import eu.ralravik.RalraVik_cz.components.dropdown.DropdownViewModel;
import eu.ralravik.notification.notificationTTS.TextToSpeechAudioType;

public final class TextToSpeechViewModel extends DropdownViewModel<TextToSpeechAudioType> {
}
