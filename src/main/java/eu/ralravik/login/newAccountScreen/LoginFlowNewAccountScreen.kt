/*
 * Shows the account registration form: an email field, a password field, a retype field and a
 * register button. Each field reads its text and error flag from the validator view model's state
 * and writes changes back through its actions object. The user view model's state drives the
 * button's loading indicator. The button, or Done on the retype field, sends the email and
 * password to the user view model, and the callback passed to UserStateEffects reports the entered
 * email through onUserCreated.
 */
package eu.ralravik.login.newAccountScreen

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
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

/**
 * Passes only the two callbacks, so both view models come from the default hiltViewModel()
 * arguments.
 */
@Preview
@Composable
private fun NewAccountPreview() {
    LsTheme {
        LoginFlowNewAccountScreen(onUserCreated = {}, onBack = {}, modifier = Modifier)
    }
}

@Composable
fun LoginFlowNewAccountScreen(
    onUserCreated: (userIdentifierOrMail: String?) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    userViewModel: UserViewModel = hiltViewModel(),
    validatorViewModel: LoginValidatorViewModel = hiltViewModel(),
) {
    // Starts from UserViewState(false, null) until the view model's flow emits; state.loading is
    // read below by both the button and the Done action.
    val state by userViewModel.state.collectAsState(UserViewState(false, null))
    // Every field's text and error flag, and the button's enabled flag, come from this state, so
    // typed text appears only after the validator emits a new state.
    val validatorState by validatorViewModel.state.collectAsState(LoginValidatorViewState())

    // remember keeps the same actions object across recompositions, so the method references
    // handed to the fields stay stable.
    val actions = remember { validatorViewModel.loginValidatorActions }

    // Used by the Next key on the email and first password fields to move focus down to the
    // following field.
    val focusManager = LocalFocusManager.current
    // Built again on every recomposition, so it sends the current email and password; the retype
    // field is only validated, never sent. The keyboard Done action below calls it too, only when
    // the button is enabled and not loading.
    val onDoneClick = {
        userViewModel.userActions.registerUser(validatorState.email, validatorState.password)
    }

    // validatorState is read when the callback runs, so onUserCreated gets the email currently in
    // the field rather than a value taken from the user state.
    UserStateEffects(state) {
        onUserCreated(validatorState.email)
    }

    // Enabled is always true, so the system back gesture on this screen goes to onBack instead of
    // the default back handling.
    BackHandler(
        true,
        onBack
    )

    Column(
        modifier = modifier.padding(horizontal = LoginFlowNewAccountScreenStyle.screenPadding)
    ) {
        Spacer(modifier = Modifier.height(LoginFlowNewAccountScreenStyle.bigSpacing))
        Text(
            text = stringResource(R.string.PHP_TRANS_USER_REGISTRATION),
            modifier = Modifier.fillMaxWidth(),
            style = LsTheme.typography.titles.h4
        )
        Spacer(modifier = Modifier.height(LoginFlowNewAccountScreenStyle.smallSpacing))
        TextFieldComponent(textInput = validatorState.email,
            onTextChanged = actions::onEmailChanged,
            labelText = R.string.PHP_TRANS_USER_EMAIL,
            errorMessage = R.string.PHP_TRANS_USER_ERROR_EMAIL_NOT_VALID,
            isError = validatorState.isEmailError,
            keyBoardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }))
        Spacer(modifier = Modifier.height(LoginFlowNewAccountScreenStyle.smallSpacing))
        // Uses the registration variant of the password action; the validator decides validity and
        // reports it through isPasswordError.
        PasswordInput(passwordInput = validatorState.password,
            onTextChanged = actions::onRegistrationPasswordChanged,
            labelText = R.string.PHP_TRANS_USER_PASSWORD,
            isError = validatorState.isPasswordError,
            errorMessage = R.string.PHP_TRANS_USER_ERROR_PASSWORD_MIN_5_CHARACTERS,
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next))
        Spacer(modifier = Modifier.height(LoginFlowNewAccountScreenStyle.smallSpacing))
        // Done here repeats the button's checks by hand, because a keyboard action is not blocked
        // by the button's isEnabled or isLoading.
        PasswordInput(passwordInput = validatorState.verificationPassword,
            onTextChanged = actions::onChangeVerificationPassword,
            labelText = R.string.PHP_TRANS_USER_PASSWORD_RETYPE,
            isError = validatorState.isVerificationPasswordError,
            errorMessage = R.string.PHP_TRANS_USER_ERROR_PASSWORDS_NOT_SAME,
            keyboardActions = KeyboardActions(onDone = {
                if (validatorState.isRegistrationButtonEnabled && !state.loading) onDoneClick()
            }),
            keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done))
        Spacer(modifier = Modifier.height(LoginFlowNewAccountScreenStyle.smallSpacing))
        // Enabled and loading are passed separately; unlike the Done action, this screen does not
        // itself stop clicks while a registration is loading.
        ButtonsPrimaryLargeComponent(
            textResource = R.string.PHP_TRANS_PORTABLE_REGISTER,
            isLoading = state.loading,
            onButtonClicked = onDoneClick,
            isEnabled = validatorState.isRegistrationButtonEnabled,
        )
    }
}
