/*
 * Keeps three preview lambdas that render the same sample sentence through HighContrastText, two
 * at Dimens.textM and one at Dimens.textXxxs.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.runtime.Composable
import eu.ralravik.core.ui.compose.res.Dimens

// Preview content for HighContrastText.
internal object ComposableSingletonsHighContrastText {
    internal val `lambda-1`: @Composable () -> Unit = {
        HighContrastText(
            "Sample text in high constrast text item preview",
            Dimens.textM,
        )
    }

    /**
     * Only the size argument differs from the other lambdas, so any change in the preview comes
     * from Dimens.textXxxs.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        HighContrastText(
            "Sample text in high constrast text item preview",
            Dimens.textXxxs,
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        HighContrastText(
            "Sample text in high constrast text item preview",
            Dimens.textM,
        )
    }
}
