package eu.ralravik.RalraVik_cz

import eu.ralravik.RalraVik_cz.dev.AppLauncher
import eu.ralravik.RalraVik_cz.dev.HostWebView
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity
import eu.ralravik.core.ui.button.MultiStateButton
import eu.ralravik.core.ui.button.State
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/**
 * The screens that open from the settings hub (the main screen's action bar), each reached as a user reaches it: a
 * sport's notification types, text to speech, the popular sports order, the feedback form and a web page; what each
 * stores is read back on a new screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class, HostWebView::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class PreferenceScreensFromStartTest {

    @get:Rule
    val app = StartedApp()

    /**
     * Waits for First League so the main screen has loaded before the action-bar tap, then for
     * Text to speech as the sign that the hub shows; a failure prints the whole screen.
     */
    private fun hub(): AppLauncher = app.launch().also { host ->
        assertTrue(host.waitFor("First League"))
        host.run("tap @action_bar_item_4")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Text to speech"))
    }

    /** The state of the switch printed after the label (`[on]` or `[off]`). */
    private fun AppLauncher.switchAfter(label: String): String {
        // Takes the first line that ends in the quoted label, then the first Switch line from
        // there on, and keeps its last word; a missing label gives indexOfFirst -1, and drop(-1)
        // throws.
        val lines = screen()
        return lines.drop(lines.indexOfFirst { it.endsWith("\"$label\"") }).first { "Switch" in it }.substringAfterLast(' ')
    }

    @Test
    fun aSportsNotificationTypeSwitchedOffStaysOffOnANewScreen() {
        val host = hub()
        host.run("tap @notificationSettingsLabel")
        host.run("tap Menu hockey")
        // Tapping the hockey row opens the by-sport notification screen, where Final result starts
        // on.
        assertTrue(host.activity is SettingsSportNotificationsBySportActivity)
        assertEquals("[on]", host.switchAfter("Final result"))

        // Tapping the label flips its switch; back returns to the sports list, which then shows
        // 1/4.
        host.run("tap Final result")
        host.run("back")
        assertTrue(host.texts().toString(), "1/4" in host.texts())
        host.run("tap Menu hockey")
        // The screen opened again from the list reads the stored choice, so the switch stays off.
        assertEquals("[off]", host.switchAfter("Final result"))
    }

    @Test
    fun textToSpeechSpeaksTheTestSentenceAndKeepsItsSwitchAndOutput() {
        val host = hub()
        host.run("tap @notificationTTSLabel")
        // Switching speech on needs the Yes confirmation before the output drop-down is set;
        // afterwards the last TextToSpeech has spoken exactly the app's test sentence, once.
        host.run("tap Read notifications aloud")
        host.run("tap Yes")
        host.run("tap @dropdown")
        host.run("tap Phone speaker only")
        val sentence = host.activity.getString(R.string.PHP_TRANS_TEXT_TO_SPEECH_SPEAKING_SENTENCE_TTS)
        assertEquals(listOf(sentence), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList)

        // A new screen must show both the switch still on and the chosen output.
        host.run("back")
        host.run("tap @notificationTTSLabel")
        assertTrue(host.activity is SettingsTextToSpeechActivity)
        assertEquals("[on]", host.switchAfter("Read notifications aloud"))
        assertTrue(host.texts().toString(), "Phone speaker only" in host.texts())
    }

    @Test
    fun aSportMadePopularAndDraggedFirstLeadsTheSportSheet() {
        val host = hub()
        host.run("tap @sportSortLabel")
        // The toggle is the @top_league_toggle nearest the hockey text; it marks hockey popular
        // before the drag moves its row above soccer.
        host.run("tap @top_league_toggle in Menu hockey")
        host.run("drag Menu hockey > Menu soccer")
        // Two backs return to the main screen, where tapping its title, Menu soccer, opens the
        // sport sheet.
        host.run("back")
        host.run("back")
        host.run("tap Menu soccer")
        val sheet = host.texts()
        // the sheet's rows follow the main screen's title ("Menu soccer")
        assertTrue(sheet.toString(), sheet.lastIndexOf("Menu hockey") in 0 until sheet.lastIndexOf("Menu soccer"))
    }

    @Test
    fun theFeedbackFormRefusesAnEmptyFormAndSendsAFilledOneToTheContactService() {
        val host = hub()
        host.run("tap @contactUs")
        // Sending the empty form shows one toast of two lines: the personal data alert and the
        // missing subject.
        host.run("tap Settings feedback send")
        assertEquals("Personal data alert\nSettings feedback subject needed", ShadowToast.getTextOfLatestToast())

        // The subject is chosen from the menu behind the field's end icon.
        host.run("tap @text_input_end_icon")
        host.run("tap Settings feedback subject error in data")
        host.run("type @input_text fan@example.com")
        host.run("type @message_text The score of the Ice League match is wrong.")
        host.run("tap @agree_checkbox")
        // an address edited into an invalid one makes the send button inactive again
        host.run("type @input_text fan@example")
        assertEquals(State.INACTIVE, host.activity.findViewById<MultiStateButton>(R.id.send).state)
        // Restoring a valid address makes the button ACTIVE again.
        host.run("type @input_text fan@example.com")
        assertEquals(State.ACTIVE, host.activity.findViewById<MultiStateButton>(R.id.send).state)
        host.run("tap Settings feedback send")
        // Polls the server's /contact/ list every half second for up to ten seconds until the
        // message appears; each wait also runs the app's looper, so the send can complete.
        val end = System.currentTimeMillis() + 10_000
        var forms = ""
        while (System.currentTimeMillis() < end && "Ice League" !in forms) {
            host.wait(0.5)
            forms = URL("https://localhost:8443/contact/").readText()
        }
        // Both the email field and the message text must be in the received forms.
        assertTrue(forms, "\"email\":\"fan@example.com\"" in forms && "The score of the Ice League match is wrong." in forms)
    }

    @Test
    fun aPageOfTheHubLoadsFromTheServer() {
        val host = hub()
        // About us opens WebViewActivity; the page text reaches texts() through HostWebView and is
        // polled every 0.2 seconds for up to ten seconds.
        host.run("tap About us")
        assertTrue(host.activity is WebViewActivity)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && host.texts().none { "Sample Results Ltd., 1 Harbour Street" in it }) host.wait(0.2)
        assertTrue(host.screen().joinToString("\n"), host.texts().any { "Sample Results Ltd., 1 Harbour Street" in it })
    }
}
