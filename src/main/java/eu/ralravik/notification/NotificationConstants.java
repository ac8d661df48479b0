/*
 * Holds notification channel ids, channel-name string resource ids and the default vibration
 * pattern. The non-final RALRAVIK_SPORT_CHANNEL_ID is the only field whose value can change.
 */
package eu.ralravik.notification;

public final class NotificationConstants {

    private NotificationConstants() { };

    public static final String RALRAVIK_SPORT_CHANNEL_ID_NOT_MIGRATED = "ralravik-sport-channel-id";
    /**
     * Unlike its neighbours this field is not final, so code can reassign it at run time. It
     * starts equal to RALRAVIK_SPORT_CHANNEL_ID_NOT_MIGRATED, and readers see whatever value was
     * last set.
     */
    public static String RALRAVIK_SPORT_CHANNEL_ID = "ralravik-sport-channel-id";
    public static final String RALRAVIK_SPORT_CHANNEL_ID_MIGRATED = "ralravik-sport-channel-id-mig";
    /**
     * Holds a string resource id, not text, so it must be resolved through a Context before it is
     * shown as a channel name.
     */
    public static final int RALRAVIK_SPORTS_CHANNEL_NAME = R.string.PHP_TRANS_NOTIFICATION_CHANNEL_SPORT_NOTIFICATION;
    public static final String RALRAVIK_SPORT_CHANNEL_ID_TTS = "ralravik-sport-channel-id-tts";
    public static final int RALRAVIK_SPORTS_CHANNEL_NAME_TTS = R.string.PHP_TRANS_TEXT_TO_SPEECH_HELPSCREEN_TITLE;

    public static final String RALRAVIK_SYNC_CHANNEL_ID = "ralravik-sync-channel-id";
    public static final String RALRAVIK_DATA_SYNC_CHANNEL_ID = "ralravik-data-sync-channel-id";
    public static final String RALRAVIK_DEBUG_CHANNEL_ID = "ralravik-debug-channel-id";
    public static final String RALRAVIK_DEBUG_CHANNEL_NAME = "Debug notification";
    public static final String RALRAVIK_AUDIO_COMMENTS_CHANNEL_ID = "ralravik-audio-comments-channel-id";
    public static final int RALRAVIK_AUDIO_COMMENTS_CHANNEL_NAME = R.string.PHP_TRANS_NOTIFICATION_CHANNEL_AUDIO_COMMENTS;
    public static final NotificationConstants INSTANCE = new NotificationConstants();

    /**
     * In Android's vibration pattern the first value is the delay and the rest alternate vibrate
     * and pause, in milliseconds: wait 0, vibrate 100, pause 100, vibrate 500.
     */
    public static final long[] DEFAULT_VIBRATE_PATTERN = new long[]{0, 100, 100, 500};


}
