/*
 * Shows a long toast with the text for the user's status and calls onSuccess for SUCCES or
 * REQUIRE_TERMS_AGREE. REQUIRE_TERMS_AGREE skips the toast but still calls onSuccess.
 */
package eu.ralravik.login.components

import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import eu.ralravik.login.currentAccountScreen.getTextFromStatus
import eu.ralravik.multiplatform.user.provider.UserViewState
import eu.ralravik.multiplatformnetwork.ResponseStatus

@Composable
fun UserStateEffects(userViewState: UserViewState, onSuccess: () -> Unit){
    val context = LocalContext.current

    val textFromStatus = getTextFromStatus(status = userViewState.status)
    // Keyed on status, so recomposing with an unchanged status neither repeats the toast nor calls
    // onSuccess again.
    LaunchedEffect(userViewState.status) {
        if(userViewState.status != ResponseStatus.REQUIRE_TERMS_AGREE) {
            // A null text from getTextFromStatus means no toast.
            textFromStatus?.let {
                Toast.makeText(context, textFromStatus, Toast.LENGTH_LONG).show()
            }
        }

        val successList = listOf(ResponseStatus.SUCCES, ResponseStatus.REQUIRE_TERMS_AGREE)
        if (successList.contains(userViewState.status)) {
            onSuccess()
        }
    }
}
