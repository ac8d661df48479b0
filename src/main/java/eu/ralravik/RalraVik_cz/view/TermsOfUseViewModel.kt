/*
 * View model for the terms-of-use entry. label supplies the translated menu caption, and
 * openTermsOfUse navigates to the configured terms and conditions URL with OpenedFrom.APP as the
 * origin.
 */
package eu.ralravik.RalraVik_cz.view

import androidx.lifecycle.ViewModel
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TermsOfUseViewModel @Inject constructor(
    private val config: Config,
    private val translate: Translate,
    private val navigator: Navigator
) : ViewModel() {

    val label: String
        get() = translate.get(R.string.PHP_TRANS_MENU_TERMS_OF_USE)

    fun openTermsOfUse() {
        navigator.navigateTo(
            Destination.GoToUrl(
                config.network.urls.termsAndConditionsUrl,
                true
            ),
            OpenedFrom.APP
        )
    }
}
