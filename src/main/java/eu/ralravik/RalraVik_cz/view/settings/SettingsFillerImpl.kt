/*
 * Fills the settings screen's binding: the user row, impressum, language, premium offers and
 * privacy policy, and it passes network error reports from the sports part to the activity's
 * dialog. Each fill method either places a composable built by an injected provider into its
 * binding view or sets a click listener. Click actions navigate through activity.navigator with
 * OpenedFrom.APP or start an activity. URLs and the premium offer text come from string resources
 * and Config.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.app.Activity
import android.content.Intent
import android.view.View

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.UserProfileActivity
import eu.ralravik.RalraVik_cz.databinding.ActivitySettingsBinding
import eu.ralravik.RalraVik_cz.utils.navigation.LoginPageNavigator
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager
import eu.ralravik.RalraVik_cz.view.settings.compose.PremiumFeaturesProvider
import eu.ralravik.RalraVik_cz.view.settings.compose.SettingsRowItemArrowProvider
import eu.ralravik.RalraVik_cz.view.settings.compose.language.LanguageSettingsItemProvider
import eu.ralravik.RalraVik_cz.view.settings.model.SettingsItemModel
import eu.ralravik.RalraVik_cz.view.settings.remote.PremiumOfferRemoteModel
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.OpenedFrom
import eu.ralravik.multiplatform.user.login.LoginStartDestination

class SettingsFillerImpl(
    private val languageSettingsItemProvider: LanguageSettingsItemProvider,
    private val intentFactory: (Activity, Class<*>) -> Intent = {activity, cls -> Intent(activity, cls) },
    private val loginPageNavigator: LoginPageNavigator = LoginPageNavigator(),
    private val premiumFeaturesProvider: PremiumFeaturesProvider,
    private val settingsRowItemArrowProvider: SettingsRowItemArrowProvider,
    private val config: Config,
    private val analytics: Analytics,
) : SettingsFiller {

    override fun fillUserView(binding: ActivitySettingsBinding, activity: SettingsActivity, loggedIn: Boolean) {
        // loggedIn is captured when the row is filled, so the listener keeps that value until
        // fillUserView is called again.
        binding.userView.setClickListener {
            if (loggedIn) {
                // Started for a result with USER_PROFILE_ACTIVITY_REQUEST_ID, so the activity's
                // result handling can tell this return apart from others.
                activity.startActivityForResult(
                    intentFactory(
                        activity,
                        UserProfileActivity::class.java
                    ),
                    USER_PROFILE_ACTIVITY_REQUEST_ID
                )
            } else {
                loginPageNavigator.navigate(activity, LoginStartDestination.SETTINGS)
            }
        }
    }

    override fun fillImpressum(binding: ActivitySettingsBinding, activity: SettingsActivity) {
        val impressumView = binding.impressum
        val impressumUrl = activity.resources.getString(R.string.config_impressum_url)

        // An empty configured URL hides the whole row rather than showing an item that leads
        // nowhere.
        if (impressumUrl.isNotEmpty()) {
            val itemTitle = activity.resources.getString(R.string.PHP_TRANS_FOOTER_ABOUT_US)
            // The row opens the URL in a WebViewPage as a new task, titled with the row's title
            // and without showing the URL.
            impressumView.setContent(
                settingsRowItemArrowProvider.provide(
                    SettingsItemModel(
                        iconId = R.drawable.icon_05_settings_impressum,
                        itemTitle = itemTitle,
                        clickAction = {
                            activity.navigator.navigateTo(
                                dest = Destination.WebViewPage(
                                    url = impressumUrl,
                                    asNewTask = true,
                                    title = itemTitle, showUrl = false
                                ),
                                openedFrom = OpenedFrom.APP
                            )
                        }
                    )
                )
            )
        } else {
            impressumView.visibility = View.GONE
        }
    }

    override fun fillSetLanguageItem(binding: ActivitySettingsBinding, activity: Activity) {
        binding.changeLanguage.setContent(
            languageSettingsItemProvider.provideLanguageSettingsItemComposable(activity)
        )
    }

    override fun fillPremiumFeatures(binding: ActivitySettingsBinding, activity: SettingsActivity) {
        // The cast throws ClassCastException if the config value is not a String;
        // PremiumOfferRemoteModel.Factory then parses the text into the model.
        val premiumFeatures = config.features.premiumOffers.get() as String
        val premiumFeaturesModel = PremiumOfferRemoteModel.Factory().make(premiumFeatures)
        binding.premiumFeatures.setContent(
            premiumFeaturesProvider.provideComposableComponent(premiumFeaturesModel) {
                // The URL is set as an event parameter before trackEvent is chained, so the
                // tracked ESHOP_AFFIL event carries the URL of the clicked offer.
                analytics.setEventParameter(AnalyticsEvent.Key.URL, it.url)
                    .trackEvent(AnalyticsEvent.Type.ESHOP_AFFIL)
                // it is the offer the provider reports as clicked; its URL is opened through
                // GoToUrl as a new task.
                activity.navigator.navigateTo(
                    dest = Destination.GoToUrl(url = it.url, asNewTask = true),
                    openedFrom = OpenedFrom.APP
                )
            }
        )
    }

    override fun fillPrivacyPolicy(binding: ActivitySettingsBinding, activity: SettingsActivity) {
        val privacyPolicyView = binding.privacyPolicy

        val itemTitle = activity.resources.getString(R.string.PHP_TRANS_USER_PRIVACY_POLICY)

        // Unlike the impressum row, this row is always shown. The URL is read from config when the
        // row is clicked, not when the row is filled.
        val action: () -> Unit = {
            activity.navigator.navigateTo(
                dest = Destination.GoToUrl(config.network.urls.privacyPolicyUrl, true),
                openedFrom = OpenedFrom.APP
            )
        }

        privacyPolicyView.setContent(
            settingsRowItemArrowProvider.provide(
                SettingsItemModel(
                    iconId = R.drawable.icon_05_settings_document,
                    itemTitle = itemTitle,
                    clickAction = action
                )
            )
        )
    }

    override fun setupNetworkError(binding: ActivitySettingsBinding, activity: SettingsActivity, lock: DialogManager.DialogLock) {
        // Passes the Boolean from the sports part unchanged, together with the lock, to the
        // activity's network error dialog.
        binding.sportsPart.setNetworkErrorCallback {
            activity.showNetworkErrorDialog(lock, it)
        }
    }

    companion object {
        /**
         * Request code for the profile screen started in fillUserView.
         */
        const val USER_PROFILE_ACTIVITY_REQUEST_ID = 2
    }
}
