/*
 * Declares one callback for wiring a text-to-speech switch. A single call receives the switch view
 * model, lifecycle owner, settings, the player, a context, the notifications view, the related
 * dropdown view and a test button, so the implementation can tie them together.
 */
package eu.ralravik.RalraVik_cz.components.switch_;

import android.content.Context;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView;
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView;
import eu.ralravik.notification.notificationTTS.TTSPlayer;

public interface TTSSwitchFiller {

    void fillSwitchBehavior(
        TextToSpeechNotificationsView textToSpeechNotificationsView,
        SwitchItemViewModel model,
        LifecycleOwner lifecycleOwner,
        Settings settings,
        TTSPlayer ttsPlayer,
        Context context,
        DropdownView dropdownView,
        Button test
    );
}
