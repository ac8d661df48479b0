/*
 * Declares a speech-to-text contract: a callback for new text, a hook that posts an intent under a
 * request id, an activity-result handler, a recognition start taking a settings action, and an
 * availability check.
 */
package eu.ralravik.RalraVik_cz.service.speechToText;

import android.content.Intent;

public interface SpeechToTextService {
	interface OnNewText {
		void onNewText(String text);
	}

	interface IntentManager {
		void postIntent(Intent intent, int requestId);
	}

	void onActivityResultHandler(int requestCode, int resultCode, Intent data);
	void recognizeSpeech(SpeechToTextService.OnNewText onNewText, Runnable settingsEvent);
	boolean isAvailable();
}
