package eu.ralravik.RalraVik_cz.view.settings

import android.text.Spanned
import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.SettingsTextMultilineBinding
import eu.ralravik.RalraVik_cz.view.SpanFactory
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import javax.inject.Inject

/**
 * FAQ text filler at application settings screen.
 *
 * @property config config of the app, provides the FAQ urls
 * @property translate translates the FAQ text
 * @property spanFactory factory used for converting string to spannable string, colors and other spans
 * @property activityStarter opens the FAQ web view
 */
internal class FaqTextFiller @Inject constructor(
    private val config: Config,
    private val translate: Translate,
    private val spanFactory: SpanFactory,
    private val activityStarter: ActivityStarter
) {

    /**
     * Filling multiline view with specific faq texts and actions.
     *
     * @param body view binding filled with text and actions
     * @param showNotifications open the notifications FAQ instead of the general FAQ
     */
    fun fill(body: SettingsTextMultilineBinding, showNotifications: Boolean) {
        val bodyTv = body.root
        val context = bodyTv.context
        val faqText = translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_FAQ_TEXT)
        // The end tag is searched from the start tag, so a "}" before the first "{" is ignored.
        // Only the first tagged pair is highlighted.
        val startTagIndex = faqText.indexOf(TAG_START)
        val endTagIndex = faqText.indexOf(TAG_END, startTagIndex)

        // Every brace is removed, including any beyond the first pair, so no tag characters reach
        // the screen.
        val textWithoutTags = faqText.replace(TAG_START, "").replace(TAG_END, "")
        val textSpan = spanFactory.getSpannableString(textWithoutTags)

        if (startTagIndex != -1 && endTagIndex != -1) {
            val colorSpan = spanFactory.getTextColorSpan(context, R.color.blue_highlight)
            // Indices come from the tagged text. Removing "{" shifts later characters left by one,
            // so startTagIndex lands on the first highlighted character and endTagIndex - 1 is the
            // exclusive end. Example: "See {FAQ} now" gives 4 and 8, which highlights 4..7, "FAQ",
            // in "See FAQ now".
            textSpan.setSpan(colorSpan, startTagIndex, endTagIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        bodyTv.text = textSpan

        val urls = config.network.urls
        // The URL is chosen once here, so the flag passed to fill decides it for the listener's
        // lifetime.
        val url = if (showNotifications) {
            urls.faqNotificationsUrl
        } else {
            urls.faqUrl
        }

        bodyTv.setOnClickListener {
            activityStarter.openWebView(
                url,
                context,
                false
            )
        }
    }

    companion object {
        const val TAG_START = "{"
        const val TAG_END = "}"
    }
}
