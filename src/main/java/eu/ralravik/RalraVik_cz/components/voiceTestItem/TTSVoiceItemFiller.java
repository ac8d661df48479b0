/*
 * Declares one callback that gives a voice test button its behavior, handing it the text-to-speech
 * player, a context and the notifications view.
 */
package eu.ralravik.RalraVik_cz.components.voiceTestItem;

import android.content.Context;
import android.widget.Button;

import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView;
import eu.ralravik.notification.notificationTTS.TTSPlayer;

public interface TTSVoiceItemFiller {

    void fillVoiceItemBehavior(
        Button button,
        TTSPlayer ttsPlayer,
        Context context,
        TextToSpeechNotificationsView textToSpeechNotificationsView
    );
}
