/*
 * Shows the dialogs used when turning on spoken notifications. testingSpeakDialog asks whether the
 * user heard a spoken sentence and sets the given switch from the answer. A "no" answer also opens
 * a second dialog that offers to install a speech engine or language data.
 * showTTSDoesNotWorkDialog only informs the user and closes. All texts come from Translate, and
 * each listener checks only for BUTTON_POSITIVE and treats every other button alike.
 */
package eu.ralravik.RalraVik_cz.push.notificationTTS

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.widget.CompoundButton

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SimpleDialogFactoryMaker
import eu.ralravik.core.translate.Translate
import javax.inject.Inject

class TTSTestingSpeakDialog @Inject constructor(
    private val simpleDialogFactoryMaker: SimpleDialogFactoryMaker,
    private val translate: Translate
) {

    /**
     * This dialog is not cancelable, so the user must press a button. The positive button opens
     * the store page of the speech engine app, and any other button opens the system screen for
     * installing speech data.
     */
    private fun allowInstallingTTSLanguageOrTTSEngine(context: Context) {
        simpleDialogFactoryMaker.make(
            context,
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_IS_NOT_SUPPORTED_TITLE),
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_DOWNLOAD_TEXT),
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_INSTALL_ENGINE),
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_INSTALL_LANGUAGE),
            null,
            { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    openGoogleTTsAppLink(context)
                } else {
                    goToGoogleTTSSettnigsPage(context)
                }
                dialog.dismiss()
            }, cancelable = false
        ).show()
    }

    private fun goToGoogleTTSSettnigsPage(context: Context) {
        val installIntent = Intent()
        // ACTION_INSTALL_TTS_DATA is the standard TextToSpeech.Engine action, and the installed
        // speech engine handles it.
        installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
        context.startActivity(installIntent)
    }

    private fun openGoogleTTsAppLink(context: Context) {
        val checkIntent = Intent(Intent.ACTION_VIEW)
        checkIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts")
        context.startActivity(checkIntent)
    }

    /**
     * Has only a close button, and that button just dismisses the dialog.
     */
    fun showTTSDoesNotWorkDialog(context: Context) {
        simpleDialogFactoryMaker.make(
            context,
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_IS_NOT_SUPPORTED_TITLE),
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_IS_NOT_SUPPORTED_TEXT),
            translate.get(R.string.PHP_TRANS_CLOSE),
            null,
            null,
            { dialog, _ -> dialog.dismiss() }
        ).show()
    }

    /**
     * The positive answer leaves switchTTS checked. Any other button unchecks it, after first
     * opening the install dialog.
     */
    fun testingSpeakDialog(context: Context, switchTTS: CompoundButton, isInitial: Boolean) {
        val builder = simpleDialogFactoryMaker.make(
            context,
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_SPEAKING_SENTENCE),
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_SPEAKING_INFO_VOLUME),
            translate.get(R.string.PHP_TRANS_YES),
            translate.get(R.string.PHP_TRANS_NO),
            null,
            { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    switchTTS.isChecked = true
                } else {
                    allowInstallingTTSLanguageOrTTSEngine(context)
                    switchTTS.isChecked = false
                }
                dialog.dismiss()
            }
        )
        // Cancelling by back or outside touch unchecks the switch only when isInitial is true.
        // Otherwise cancelling leaves the switch as it was.
        if (isInitial) {
            builder.setOnCancelListener { switchTTS.isChecked = false }
        }
        builder.show()
    }
}
