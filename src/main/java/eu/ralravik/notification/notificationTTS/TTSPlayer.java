/*
 * Speaks text with two Kotlin no-argument callbacks, and stops speaking.
 */
package eu.ralravik.notification.notificationTTS;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface TTSPlayer {
    void speak(String text_, Function0<Unit> successListener_, Function0<Unit> itemFinishedListener_);
    void stop();
}
