package eu.ralravik.notification.notificationTTS

import android.app.Application
import android.media.AudioDeviceInfo
import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder

/**
 * The outputs that a notification may be read aloud on (Headset only, Phone speaker only, Headset and phone speaker):
 * a muted ringer stops them all; a plugged headset takes the speech from the phone speaker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioTypeCheckerImplTest {

    private val audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
    private val checker = AudioTypeCheckerImpl(audioManager)

    private fun outputsThatPlay() = TextToSpeechAudioType.values().filter { checker.canPlay(it) }

    @Test
    fun aMutedRingerStopsEveryOutput() {
        audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
        assertEquals(emptyList<TextToSpeechAudioType>(), outputsThatPlay())
    }

    @Test
    fun aPluggedHeadsetTakesTheSpeechFromThePhoneSpeaker() {
        audioManager.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        assertEquals(listOf(TextToSpeechAudioType.SPEAKER, TextToSpeechAudioType.ALL), outputsThatPlay())

        shadowOf(audioManager).setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()))
        assertEquals(listOf(TextToSpeechAudioType.HEADSET, TextToSpeechAudioType.ALL), outputsThatPlay())
    }
}
