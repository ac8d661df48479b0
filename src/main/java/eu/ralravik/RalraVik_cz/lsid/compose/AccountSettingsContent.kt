/*
 * Shows the account settings screen: it loads Terms through GetTerms and shows a progress
 * indicator until they arrive. Terms are fetched when the composable enters composition, and again
 * for each getTermsErrorEvent that the repository emits. Failed fetches go through doOnError,
 * which on a login mismatch shows a Toast and navigates to the settings page before calling
 * onError.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.lsid.GetTerms
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager
import eu.ralravik.RalraVik_cz.lsid.data.Terms
import eu.ralravik.core.config.NetworkUrls
import eu.ralravik.login.currentAccountScreen.getTextFromStatus
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlinx.coroutines.launch

@Composable
fun AccountSettingsContent(
    userRepository: UserRepository,
    localUserManager: LocalUserManager,
    urls: NetworkUrls,
    navigator: Navigator,
    onError: () -> Unit,
) {
    val context = LocalContext.current
    val errorText = getTextFromStatus(ResponseStatus.LOGIN_MISSMATCH)

    var termsModel: Terms? by remember { mutableStateOf(null) }
    // One-shot flag: doOnError sets it to true, and the effect below clears it after showing the
    // Toast.
    var showError by remember { mutableStateOf(false) }

    // Only LOGIN_MISSMATCH triggers the Toast and the move to SettingsPage, but every status still
    // reaches onError.
    val doOnError = { status: ResponseStatus ->
        if (status == ResponseStatus.LOGIN_MISSMATCH) {
            showError = true
            navigator.navigateWithinAppTo(Destination.SettingsPage)
        }
        onError()
    }

    LaunchedEffect(showError) {
        if (showError) {
            Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
            // Resetting the flag restarts this effect with false, which does nothing, so a later
            // mismatch can set it to true again.
            showError = false
        }
    }

    // Keyed on termsModel, so this runs on entry and again whenever a fetch assigns a different
    // Terms value, cancelling the previous run.
    LaunchedEffect(termsModel) {
        GetTerms.getTerms(userRepository, this, doOnError) {
            termsModel = it
        }
    }
    LaunchedEffect(Unit) {
        // Collects while the composable stays in composition; `this` is the launched scope, so
        // fetches started by events are cancelled with it.
        launch {
            userRepository.getTermsErrorEvent.collect {
                GetTerms.getTerms(userRepository, this, doOnError) {
                    termsModel = it
                }
            }
        }
    }

    // A null value shows the spinner, and a loaded Terms animates into AccountSettingsComponent,
    // whose link taps open through GoToUrl.
    AnimatedContent(targetState = termsModel) { terms ->
        if (terms != null) {
            AccountSettingsComponent(terms, urls.termsAndConditionsUrl) { url ->
                navigator.navigateWithinAppTo(Destination.GoToUrl(url, true))
            }
        } else {
            Box(
                Modifier
                    .size(AccountSettingsContentStyle.indicatorSize)
                    .fillMaxWidth()
                    .wrapContentSize()
                    .padding(top = dimensionResource(id = R.dimen.spacing_xxxl))
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.tab_loading_indicator),
                )
            }
        }
    }
}
