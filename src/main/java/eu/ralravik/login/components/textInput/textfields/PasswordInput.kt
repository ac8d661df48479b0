/*
 * Renders a password field that briefly shows the newest typed character and then masks it again.
 * The change callback sets a reveal flag, the visual transformation reads it, and an effect keyed
 * on the text clears it after a delay, while drawing is left to TextFieldComponent.
 */
package eu.ralravik.login.components.textInput.textfields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Milliseconds the newest character stays visible.
 */
private const val HIDE_AFTER = 1000L

@Composable
fun PasswordInput(
    passwordInput: String,
    onTextChanged: (String) -> Unit,
    labelText: Int,
    errorMessage: Int,
    keyBoardOptions: KeyboardOptions,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    spacing: Dp = 4.dp,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    var showLastChar by remember { mutableStateOf(false) }
    // Hide the last typed character again shortly after it was shown
    LaunchedEffect(passwordInput) {
        // A new text value cancels the running effect and starts a fresh one, so the delay
        // restarts with each keystroke.
        if (showLastChar) {
            delay(HIDE_AFTER)
            showLastChar = false
        }
    }

    val transformation = LSPasswordVisualTransformation(
        showLastChar,
    )

    // The reveal flag turns on only when the text grows, so "abc" to "abcd" shows the last
    // character but deleting or same-length edits keep it hidden.
    TextFieldComponent(
        textInput = passwordInput,
        onTextChanged = { text ->
            showLastChar = passwordInput.length < text.length
            onTextChanged(text)
        },
        labelText = labelText,
        errorMessage = errorMessage,
        modifier = modifier,
        isError = isError,
        spacing = spacing,
        visualTransformation = transformation,
        keyBoardOptions = keyBoardOptions,
        keyboardActions = keyboardActions,
    )
}
