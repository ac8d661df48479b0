package eu.ralravik.notification.notificationTTS

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The voice of the text-to-speech settings: a sentence given before the engine is ready is spoken once it is, in the
 * app's language; an engine without that language makes the player report an error (the settings then say that text
 * to speech does not work) and speak nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TTSPlayerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val player = TTSPlayerImpl(TTSFactory(context), "en_GB",
        AudioFocusResolverImpl(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager))
    private val events = mutableListOf<String>()

    /** The engine has bound (Android calls the listener once it has). */
    private fun engineReady(): TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance().also {
        shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    @Test
    fun aSentenceGivenBeforeTheEngineIsReadyIsSpokenInTheAppsLanguage() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK)
        player.speak("Goal!", { events += "error" }, { events += "started" })
        val engine = engineReady()

        assertEquals(listOf("Goal!"), shadowOf(engine).spokenTextList)
        assertEquals(Locale.UK, shadowOf(engine).currentLanguage)
        assertEquals(listOf("started"), events)

        player.speak("Second goal!", { events += "error" }, { events += "started" })
        assertEquals(listOf("Goal!", "Second goal!"), shadowOf(engine).spokenTextList)
    }

    @Test
    fun anEngineWithoutTheAppsLanguageReportsAnErrorAndSpeaksNothing() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        player.speak("Goal!", { events += "error" }, { events += "started" })
        val engine = engineReady()

        assertEquals(listOf("error"), events)
        assertEquals(emptyList<String>(), shadowOf(engine).spokenTextList)
    }

    @Test
    fun aSentenceAfterAFailedStartTriesAFreshEngineAndReportsItsErrorToo() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        player.speak("Goal!", { events += "error" }, { events += "started" })
        val engine = engineReady()

        player.speak("Second goal!", { events += "error" }, { events += "started" })
        assertTrue(shadowOf(engine).isShutdown)
        engineReady()

        assertEquals(listOf("error", "error"), events)
    }
}
