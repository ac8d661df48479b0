/*
 * Chooses which new-feature promo screen to build: the new-language promo when the system locale
 * is one of the listed promo locales, otherwise the notifications-grouping promo.
 */
package eu.ralravik.RalraVik_cz.view.promo.features

import eu.ralravik.RalraVik_cz.view.dialog.type.HelpScreenView
import eu.ralravik.core.utils.ContextLocaleProvider
import java.util.Locale
import javax.inject.Inject

class NewFeaturePromoFactory @Inject constructor(
    private val contextLocaleProvider: ContextLocaleProvider,
    private val factory: PromoScreenViewFactory
) {

    fun createDialogView(): HelpScreenView {
        val systemLocale = contextLocaleProvider.getSystemLocale()
        // Locale equality compares language and country, so a system locale of kk_KZ matches while
        // plain kk does not.
        val targetLanguage = NEW_LANGUAGE_PROMO_LOCALES.firstOrNull { it == systemLocale }
        return if(targetLanguage != null) {
            factory.forNewLanguage(targetLanguage)
        } else {
            factory.forNotificationsGrouping()
        }
    }

    companion object {
        val NEW_LANGUAGE_PROMO_LOCALES = arrayOf(Locale("fil","PH"), Locale("kk", "KZ")).asList()
    }

}
