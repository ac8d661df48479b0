/*
 * Drives FeedbackActivity through its own validation. Each test builds the activity lazily, types
 * into its fields and calls send(), which clicks the send button and runs the main looper.
 * Rejections show up as toasts read from ShadowToast. A visible loading indicator, read by
 * sending(), is taken as a send that started. The e-mail test needs no send, because its field
 * sets its error as its text changes.
 */
package eu.ralravik.RalraVik_cz.feedback

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.textfield.TextInputLayout
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.FeedbackActivity
import eu.ralravik.RalraVik_cz.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The feedback form's own checks: send asks for the consent and a subject, a text of five characters or fewer is not
 * sent, and the e-mail field says when its address is not valid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FeedbackFormTest {

    /**
     * Stops Koin and drops the WorkManager delegate that App's start set, so the next test's App
     * can start both again.
     */
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Built on first use inside a test, once Robolectric has created the App for that test.
     */
    private val activity by lazy { Robolectric.buildActivity(FeedbackActivity::class.java).setup().get() }

    private fun send() {
        activity.findViewById<View>(R.id.loading_button).performClick()
        // Runs the work that the click posted, so toasts and the indicator are settled before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sending() = activity.findViewById<View>(R.id.loading_indicator).visibility == View.VISIBLE

    @Test
    fun sendAsksForConsentAndSubjectAndSendsNoTextOfFiveCharacters() {
        activity.findViewById<EditText>(R.id.input_text).setText("fan@example.org")
        activity.findViewById<EditText>(R.id.message_text).setText("Wrong")
        val consent = activity.getString(R.string.PHP_TRANS_PERSONAL_DATA_ALERT)
        val subject = activity.getString(R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SUBJECT_NEEDED)
        send()
        // With both the consent and the subject missing, one toast carries both messages, consent
        // first, joined by a newline.
        assertEquals("$consent\n$subject", ShadowToast.getTextOfLatestToast())

        activity.findViewById<CheckBox>(R.id.agree_checkbox).performClick()
        send()
        // Once the box is ticked, only the subject is still missing.
        assertEquals(subject, ShadowToast.getTextOfLatestToast())

        // the drop-down's third subject chosen, as a tap on it completes the field
        activity.findViewById<AutoCompleteTextView>(R.id.subject_type).apply {
            // The false argument keeps the drop-down from filtering and opening. setText alone
            // does not choose an item, so the next line calls the click listener with position 2,
            // as a tap would.
            setText(adapter.getItem(2).toString(), false)
            onItemClickListener.onItemClick(null, null, 2, 2)
        }
        // "Wrong" has five characters. The count of toasts stays the same and the indicator stays
        // hidden, so this text is refused without a toast.
        val toasts = ShadowToast.shownToastCount()
        send()
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(false, sending())

        // Eleven characters pass the length check, and the send starts.
        activity.findViewById<EditText>(R.id.message_text).setText("Wrong score")
        send()
        assertEquals(true, sending())
    }

    @Test
    fun theEmailFieldSaysWhenItsAddressIsNotValid() {
        val field = activity.findViewById<EditText>(R.id.input_text)
        val label = activity.findViewById<TextInputLayout>(R.id.email_edit_text)
        val notValid = activity.getString(R.string.PHP_TRANS_USER_ERROR_EMAIL_NOT_VALID)
        // Invalid while the address has no domain, cleared once it is valid, and set again when
        // the field is emptied.
        field.setText("fan@")
        assertEquals(notValid, label.error)
        field.setText("fan@example.org")
        assertNull(label.error)
        field.setText("")
        assertEquals(notValid, label.error)
    }
}
