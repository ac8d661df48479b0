/*
 * Masks input for display by writing one asterisk per character, optionally leaving the final
 * character visible.
 */
package eu.ralravik.login.components.textInput.textfields

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class LSPasswordVisualTransformation(
    private val showLastChar: Boolean,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val str =
            buildString {
                for (i in 0.until(text.text.length)) {
                    // With showLastChar, "abc" becomes "**c"; empty text gives an empty string.
                    if (showLastChar && i == text.text.length - 1) {
                        append(text.text[i])
                    } else {
                        append('*')
                    }
                }
            }

        // Identity offset mapping holds because the masked string always matches the input length.
        return TransformedText(
            AnnotatedString(str),
            OffsetMapping.Identity,
        )
    }
}
