/*
 * Builds new-feature promo screens by creating a HelpScreenView from one shared layout, binding
 * its root and filling it from a NewFeaturePromoModel. The new-language variant is rendered in the
 * system locale, and its action stores the target locale and then restarts the app. The
 * notifications-grouping variant is rendered in the app locale where wrapping succeeds and has no
 * skip action. The action listeners, and the close listener where there is one, are given the
 * promo's analytics feature type.
 */
package eu.ralravik.RalraVik_cz.view.promo.features

import android.app.Application
import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.HelpScreen
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.HelpScreenNewFeatureLayoutBinding
import eu.ralravik.RalraVik_cz.view.dialog.OnNewFeatureClickListener
import eu.ralravik.RalraVik_cz.view.dialog.OnNewFeatureCloseClickListener
import eu.ralravik.RalraVik_cz.view.dialog.type.HelpScreenView
import eu.ralravik.RalraVik_cz.view.util.AppRestarter
import eu.ralravik.core.utils.ContextLocaleProvider
import eu.ralravik.core.utils.LocalePrefsManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import java.util.Locale
import javax.inject.Inject

class PromoScreenViewFactory @Inject constructor(
    private val context: Context,
    private val analytics: Analytics,
    private val appRestarter: AppRestarter,
    private val contextLocaleProvider: ContextLocaleProvider,
    private val localePrefsManager: LocalePrefsManager
) {

    fun forNewLanguage(targetLanguage: Locale): HelpScreenView {
        // Wrapping with the system locale shows this promo in the device language rather than the
        // app's current one.
        val view = createScreen(contextLocaleProvider.wrapContextWithSystemLocale(context))
        val binding = HelpScreenNewFeatureLayoutBinding.bind(view.findViewById(R.id.help_new_feature_root))
        val type = AnalyticsEvent.PromoFeatureType.NEW_LANGUAGES
        binding.fill(
            NewFeaturePromoModel(
                R.string.PHP_TRANS_NEWFEATURE_TITLE_NEW_LANGUAGE,
                R.string.PHP_TRANS_NEWFEATURE_TEXT_NEW_LANGUAGE,
                R.string.PHP_TRANS_NEWFEATURE_CTA_NEW_LANGUAGE,
                OnNewFeatureClickListener(analytics, type) {
                    // The locale is written before the restart is requested. For
                    // Locale("kk","KZ"), toString gives kk_KZ.
                    localePrefsManager.writeLocale(targetLanguage.toString())
                    // The cast throws ClassCastException unless the injected Context is the
                    // Application itself.
                    appRestarter.restartApp(context as Application)
                },
                OnNewFeatureCloseClickListener(analytics, type)
            )
        )
        return view
    }

    fun forNotificationsGrouping(): HelpScreenView {
        val view = createScreen(contextLocaleProvider.tryWrapContextWithAppLocale(context))
        val binding = HelpScreenNewFeatureLayoutBinding.bind(view.findViewById(R.id.help_new_feature_root))
        val type = AnalyticsEvent.PromoFeatureType.NOTIFICATIONS_GROUPING
        binding.fill(
            NewFeaturePromoModel(
                R.string.PHP_TRANS_NEWFEATURE_TITLE_NOTIFICATION_GROUPS,
                R.string.PHP_TRANS_NEWFEATURE_TEXT_NOTIFICATION_GROUPS,
                R.string.PHP_TRANS_CONTINUE,
                OnNewFeatureClickListener(analytics, type),
                null
            )
        )
        return view
    }

    private fun createScreen(context: Context) = HelpScreenView(context, R.layout.help_screen_new_feature_layout, HelpScreen.Type.NEW_FEATURE)

    /**
     * Sets the shared image, the three texts and both listeners. A missing skip action makes the
     * button INVISIBLE rather than GONE, so it still keeps its space in the layout.
     */
    private fun HelpScreenNewFeatureLayoutBinding.fill(model: NewFeaturePromoModel) {
        helpScreenNewFeatureImage.setImageResource(HelpScreen.getNewFeatureImageId())
        titleText.setText(model.contentTitle)
        contentText.setText(model.contentText)
        btnSetSettings.setText(model.actionText)
        btnSetSettings.setOnClickListener(model.action)
        btnSkip.setOnClickListener(model.skipAction)
        btnSkip.visibility = if(model.skipAction == null) View.INVISIBLE else View.VISIBLE
    }

}
