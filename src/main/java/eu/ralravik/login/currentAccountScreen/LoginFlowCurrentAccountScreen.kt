/*
 * Renders the sign-in screen for an existing account and wires it to two view models: the
 * validator view model holds the typed email and password along with their error and
 * button-enabled flags, and the user view model performs the login and reports its loading state.
 * Each edit goes to the validator's actions, and the validator's state flows back into the fields.
 * Pressing the button, or Done on the keyboard, sends the current email and password to
 * userActions.loginUser, and UserStateEffects reacts to the resulting user state, with
 * onLoginSuccess passed as its success callback. A separate helper turns a ResponseStatus into a
 * localized error message.
 */
package eu.ralravik.login.currentAccountScreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.login.LoginValidatorViewModel
import eu.ralravik.login.R
import eu.ralravik.login.UserViewModel
import eu.ralravik.login.components.UserStateEffects
import eu.ralravik.login.components.buttons.ButtonsPrimaryLargeComponent
import eu.ralravik.login.components.textInput.textfields.PasswordInput
import eu.ralravik.login.components.textInput.textfields.TextFieldComponent
import eu.ralravik.multiplatform.user.provider.LoginValidatorViewState
import eu.ralravik.multiplatform.user.provider.UserViewState
import eu.ralravik.multiplatformnetwork.ResponseStatus

/**
 * The with(userViewModel) receiver is why the bare state and userActions below resolve to the user
 * view model's members.
 */
@Composable
fun LoginFlowCurrentAccountScreen(
    onRegisterClicked: () -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    validatorViewModel: LoginValidatorViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel(),
    onLoginSuccess: () -> Unit
): Unit = with(userViewModel) {
    // Both initial values are rendered until the flows emit, so the first frame has a state to
    // read.
    val userState = state.collectAsState(initial = UserViewState(false, null))
    val validationState = validatorViewModel.state.collectAsState(initial = LoginValidatorViewState())
    // Remembering the actions object keeps the receiver of actions::onEmailChanged and
    // actions::onPasswordChanged the same across recompositions.
    val actions = remember { validatorViewModel.loginValidatorActions }
    val focusManager = LocalFocusManager.current

    // Reads validationState.value when it is called, not when it is declared, so a tap sends the
    // email and password as they are at that moment rather than as they were when this composition
    // ran.
    fun handleLogin() = userActions.loginUser(
        validationState.value.email,
        validationState.value.password
    )

    // Receives the latest user state on every recomposition, together with onLoginSuccess as its
    // success callback.
    UserStateEffects(userViewState = userState.value, onSuccess = onLoginSuccess)

    // Always enabled, so while this screen is composed the system back press goes only to onBack
    // and does not reach any outer back handler.
    BackHandler(enabled = true, onBack = onBack)

    Column(
        modifier = modifier
            .padding(
                horizontal = LoginFlowCurrentAccountScreenStyle.mediumSpacing,
            ),
    ) {
        Spacer(
            modifier = Modifier.height(LoginFlowCurrentAccountScreenStyle.bigSpacing)
        )
        Text(
            text = stringResource(id = R.string.PHP_TRANS_USER_LOGIN),
            style = LsTheme.typography.titles.h4,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(
            modifier = Modifier.height(LoginFlowCurrentAccountScreenStyle.smallSpacing)
        )
        // Pressing Next on the email keyboard moves focus downward, which lands on the password
        // field placed just below.
        TextFieldComponent(
            textInput = validationState.value.email,
            onTextChanged = actions::onEmailChanged,
            labelText = R.string.PHP_TRANS_USER_EMAIL,
            keyBoardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            ),
            errorMessage = R.string.PHP_TRANS_USER_ERROR_EMAIL_NOT_VALID,
            isError = validationState.value.isEmailError,
        )
        Spacer(
            modifier = Modifier.height(LoginFlowCurrentAccountScreenStyle.smallSpacing)
        )
        // Done submits only when the validator enables the login button and no login is loading;
        // this mirrors the isEnabled and isLoading flags given to the button, so the keyboard
        // cannot start a login that the button would not.
        PasswordInput(
            passwordInput = validationState.value.password,
            onTextChanged = actions::onPasswordChanged,
            labelText = R.string.PHP_TRANS_USER_PASSWORD,
            keyBoardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            errorMessage = R.string.PHP_TRANS_USER_ERROR_PASSWORD_MIN_5_CHARACTERS,
            keyboardActions = KeyboardActions(
                onDone = { if (validationState.value.isLoginButtonEnabled && !userState.value.loading) handleLogin() }
            ),
            isError = validationState.value.isPasswordError,
        )
        Spacer(
            modifier = Modifier.height(LoginFlowCurrentAccountScreenStyle.smallSpacing)
        )
        // The button's enabled state comes from the validator, and its loading state comes from
        // the user view model.
        ButtonsPrimaryLargeComponent(
            textResource = R.string.PHP_TRANS_PORTABLE_SETTINGS_LOGIN_ROW,
            isLoading = userState.value.loading,
            isEnabled = validationState.value.isLoginButtonEnabled,
            onButtonClicked = ::handleLogin
        )
        Spacer(
            modifier = Modifier.height(LoginFlowCurrentAccountScreenStyle.extraBigSpacing)
        )
        RegistrationText(
            modifier = Modifier.fillMaxWidth(),
            onRegisterClicked = onRegisterClicked
        )
        Spacer(
            modifier = Modifier.height(LoginFlowCurrentAccountScreenStyle.forgotPasswordSpacing)
        )
        // The forgot-password line is clickable across the full width, with indication set to null
        // so no press effect is shown; its interaction source is remembered so it survives
        // recomposition.
        Text(
            text = stringResource(id = R.string.PHP_TRANS_USER_LOGIN_BLOCK_FORGOTTEN_PASSWORD_TEXT),
            color = LsTheme.colors.core.contentPrimary,
            style = LsTheme.typography.main.caption2Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onForgotPasswordClicked
                )
        )
    }
}

/**
 * Centers the question text and the register link on one row; only the link text is clickable.
 */
@Composable
private fun RegistrationText(modifier: Modifier = Modifier, onRegisterClicked: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        // The space appended to the question string separates it from the bold link text that
        // follows.
        Text(
            text = stringResource(id = R.string.PHP_TRANS_PORTABLE_REGISTER_QUESTION) + " ",
            color = LsTheme.colors.core.contentSecondary,
            style = LsTheme.typography.main.caption2Regular
        )
        Text(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onRegisterClicked
                ),
            text = stringResource(id = R.string.PHP_TRANS_PORTABLE_REGISTER),
            color = LsTheme.colors.core.contentPrimary,
            style = LsTheme.typography.main.caption2Bold
        )
    }
}

@Composable
private fun CurrentAccountPreview() {
    // LsTheme must wrap the screen, because the screen reads its colors and typography from
    // LsTheme.
    LsTheme {
        // The first two positional lambdas are onRegisterClicked and onForgotPasswordClicked. Both
        // view models use their hiltViewModel() defaults.
        LoginFlowCurrentAccountScreen(
            {},
            {},
            onBack = {},
            onLoginSuccess = {}
        )
    }
}

@Composable
fun getTextFromStatus(status: ResponseStatus?): String? = when (status) {
    ResponseStatus.LOGIN_MISSMATCH -> stringResource(R.string.PHP_TRANS_USER_ERROR_LOGIN_FAILED)
    ResponseStatus.REGISTRATION_UNCONFIRMED -> stringResource(R.string.PHP_TRANS_USER_ERROR_ACCOUNT_NOT_VERIFIED)
    ResponseStatus.REGISTRATION_DUPLICATE -> stringResource(R.string.PHP_TRANS_USER_ERROR_EMAIL_USED)
    ResponseStatus.SUCCES, null -> null
    else -> stringResource(R.string.PHP_TRANS_USER_SERVER_ERROR)
}
