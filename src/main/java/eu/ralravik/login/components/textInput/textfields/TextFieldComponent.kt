/*
 * Draws a single-line Material text field with a floating label and an optional error line beneath
 * it, plus two previews. The caller owns the text: it passes the current value in and gets each
 * edit through the callback. The field's height and label style switch between two looks. The
 * larger look applies while the field is pressed or holds text. The previews render the same input
 * with and without the error state inside LsTheme.
 */
package eu.ralravik.login.components.textInput.textfields

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.login.R

/**
 * Shows exactly the textInput it is given, so typing only shows up once the caller stores the new
 * value from onTextChanged and passes it back. The errorMessage resource is required even when
 * isError is false.
 */
@Composable
fun TextFieldComponent(
    textInput: String,
    onTextChanged: (String) -> Unit,
    @StringRes labelText: Int,
    @StringRes errorMessage: Int,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    spacing: Dp = 4.dp,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyBoardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // Remembered so the same source survives recomposition; handing it to TextField below lets
    // this function observe the field's press interactions.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Becomes true only while a press is in progress and false again on release, not while the
    // field keeps focus.
    val isPressed by interactionSource.collectIsPressedAsState()
    // With textInput "" and no press this is false, giving the shorter height and the body1Bold
    // label; typing "a" makes it true even after the press ends.
    val isPressedOrFilled = textInput.isNotEmpty() || isPressed

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both heights come from TextFieldComponentStyle; the chosen one is fixed on the field
        // through the height modifier below.
        val height =
            if (isPressedOrFilled) TextFieldComponentStyle.textFieldHeightWithInput else TextFieldComponentStyle.textFieldHeightWithoutInput
        // Only the top two corners are rounded, so the bottom edge stays square. The label's own
        // color is set from isError, giving the negative color in the error state.
        TextField(
            value = textInput,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .animateContentSize(animationSpec = tween(300))
                .clip(
                    RoundedCornerShape(
                        topStart = TextFieldComponentStyle.textFieldCornerRadius,
                        topEnd = TextFieldComponentStyle.textFieldCornerRadius,
                    )
                ),
            textStyle = LsTheme.typography.main.body1Bold,
            label = {
                Text(
                    text = stringResource(id = labelText),
                    color = if (isError) LsTheme.colors.foundation.negative else LsTheme.colors.core.contentSecondary,
                    style = if (isPressedOrFilled) LsTheme.typography.main.overline2Bold else LsTheme.typography.main.body1Bold
                )
            },
            isError = isError,
            colors = TextFieldDefaults.textFieldColors(
                unfocusedLabelColor = LsTheme.colors.core.dividerSecondary,
                focusedLabelColor = LsTheme.colors.core.contentSecondary,
                errorLabelColor = LsTheme.colors.foundation.negative,
                cursorColor = LsTheme.colors.core.contentSecondary,
                backgroundColor = LsTheme.colors.core.backgroundInput,
            ),
            interactionSource = interactionSource,
            visualTransformation = visualTransformation,
            keyboardOptions = keyBoardOptions,
            keyboardActions = keyboardActions,
            singleLine = true
        )
        // Added whether or not an error is shown, so the component always takes the extra spacing
        // below the field.
        Spacer(
            modifier = Modifier.height(spacing)
        )
        // The error line is composed only in the error state and is indented 16 dp from the start
        // edge.
        if (isError) {
            Text(
                text = stringResource(id = errorMessage),
                modifier = Modifier.padding(start = 16.dp),
                color = LsTheme.colors.foundation.negative,
                style = LsTheme.typography.main.overline2Regular
            )
        }
    }
}


/**
 * Shows the error layout, with label and message colored negative under the filled "Login" input.
 */
@Preview
@Composable
private fun TextFieldComponentWithErrorPreview() {
    LsTheme {
        TextFieldComponent(
            textInput = "Login",
            onTextChanged = {},
            labelText = R.string.feature_login_login_login,
            isError = true,
            errorMessage = R.string.feature_login_error_connection
        )
    }
}

/**
 * Same input with isError left at its false default, so only the field and spacer appear.
 */
@Preview
@Composable
private fun TextFieldComponentNoErrorPreview() {
    LsTheme {
        TextFieldComponent(
            textInput = "Login",
            onTextChanged = {},
            labelText = R.string.feature_login_login_login,
            errorMessage = R.string.feature_login_error_connection
        )
    }
}
