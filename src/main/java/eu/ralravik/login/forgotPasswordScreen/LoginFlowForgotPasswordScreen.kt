/*
 * Shows a forgot-password form where the user enters an email and asks for a password reset. The
 * email text and its error flag come from the validator view model's state, and the request's
 * loading flag and outcome come from the user view model's state. UserStateEffects watches the
 * user state and, on success, shows a toast and then calls onResetPassword. The button and the
 * keyboard Send action both go through the same send lambda.
 */
package eu.ralravik.login.forgotPasswordScreen

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.login.LoginValidatorViewModel
import eu.ralravik.login.R
import eu.ralravik.login.UserViewModel
import eu.ralravik.login.components.UserStateEffects
import eu.ralravik.login.components.buttons.ButtonsPrimaryLargeComponent
import eu.ralravik.login.components.textInput.textfields.TextFieldComponent
import eu.ralravik.multiplatform.user.provider.LoginValidatorViewState
import eu.ralravik.multiplatform.user.provider.UserViewState

@Composable
fun LoginFlowForgotPasswordScreen(
    onResetPassword: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    validatorViewModel: LoginValidatorViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel()
) {
    // The initial value is used until the flow emits, and each emission after that recomposes the
    // screen with the new email and error flag.
    val state by validatorViewModel.state.collectAsState(initial = LoginValidatorViewState())
    val userState by userViewModel.state.collectAsState(initial = UserViewState(false, null))
    val context = LocalContext.current

    // This reads the email from the delegated state when it is invoked, so it sends whatever the
    // field holds at that moment.
    val onSendNewPassword = {
        userViewModel.userActions.resetPassword(email = state.email)
    }

    // On success the toast is shown before onResetPassword runs, so the message is posted even if
    // that callback navigates away.
    UserStateEffects(userViewState = userState,
        onSuccess = {
        Toast.makeText(
            context,
            R.string.PHP_TRANS_USER_FORGOTTEN_PASSWORD_SEND_INSTRUCTIONS_SUCCESSFUL,
            Toast.LENGTH_LONG
        ).show()
        onResetPassword()
    })

    // This replaces the default back behaviour with onBack while this screen is composed.
    BackHandler(onBack = onBack)

    Column(
        modifier = modifier
            .padding(horizontal = LsDimensions.spacing.largeSpacing)
    ) {
        Spacer(modifier = Modifier.height(LsDimensions.spacing.extraLargeSpacing))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.PHP_TRANS_USER_FORGOTTEN_PASSWORD_BLOCK_FORGOTTEN_PASSWORD_FORM_CONTENT),
            style = LsTheme.typography.main.caption2Regular
        )
        Spacer(modifier = Modifier.height(LsDimensions.spacing.mediumSpacing))
        TextFieldComponent(
            textInput = state.email,
            onTextChanged = validatorViewModel.loginValidatorActions::onEmailChanged,
            labelText = R.string.PHP_TRANS_USER_EMAIL,
            errorMessage = R.string.PHP_TRANS_USER_ERROR_EMAIL_NOT_VALID,
            isError = state.isEmailError,
            keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { if (!state.isEmailError && !userState.loading) onSendNewPassword() })
        )
        Spacer(modifier = Modifier.height(LsDimensions.spacing.mediumSpacing))
        // The button is enabled only when the email has no error, and its loading state is passed
        // separately from that flag.
        ButtonsPrimaryLargeComponent(
            textResource = R.string.PHP_TRANS_PORTABLE_USER_SEND_NEW_PASSWORD,
            isLoading = userState.loading,
            isEnabled = !state.isEmailError,
            onButtonClicked = onSendNewPassword
        )
    }
}

@Preview
@Composable
private fun ForgotPasswordPreview() {
    LsTheme {
        // The preview passes no-op callbacks and leaves both view models to their hiltViewModel
        // defaults.
        LoginFlowForgotPasswordScreen(
            onResetPassword = {

            },
            onBack = {

            }
        )
    }
}
