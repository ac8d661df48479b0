package eu.ralravik.RalraVik_cz.view.settings

import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.text.ArrowTextView
import javax.inject.Inject

/**
 * FAQ row filler at application settings screen.
 *
 * @property config config of the app, provides the FAQ url
 * @property translate translates the row label
 * @property activityStarter opens the FAQ web view
 */
internal class FaqRowFiller @Inject constructor(
    private val config: Config,
    private val translate: Translate,
    private val activityStarter: ActivityStarter
) {

    /**
     * Filling row view with specific faq texts and actions.
     *
     * @param faqRowView faq view filling with text and actions
     */
    fun fill(faqRowView: ArrowTextView) {
        faqRowView.label.setText(translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_FAQ_TITLE))
        faqRowView.setOnClickListener {
            // The URL is read on each click rather than in fill, so the current config value is
            // used.
            val urls = config.network.urls
            activityStarter.openWebView(urls.faqUrl, faqRowView.context, false)
        }
    }
}
