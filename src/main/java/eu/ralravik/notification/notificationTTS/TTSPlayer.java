package eu.ralravik.notification.notificationTTS;

import jj.a_2;

import yi.j0_2;

public interface TTSPlayer {
    /**
     * The two listeners are separate callbacks but share the same listener type.
     */
    void speak(String text_, a_2<j0_2> successListener_, a_2<j0_2> itemFinishedListener_);
    void stop();
}
