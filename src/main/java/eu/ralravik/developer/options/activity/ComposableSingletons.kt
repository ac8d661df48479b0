/*
 * Holds four composable lambdas as shared values in nested objects: a white title text, a white
 * back icon, a label in the body text style, and a complete article test page.
 */
package eu.ralravik.developer.options.activity

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.developer.options.R
import eu.ralravik.multiplatform.config.languages.AppLanguages

object ComposableSingletons {
    /**
     * Each lambda here is created once, when this nested object is first accessed, and the same
     * instance is reused after that.
     */
    object FsNewsTestArticleActivityKt {
        internal val `lambda-1`: @Composable () -> Unit = {
            Text(
                text = "Fs News Test Page",
                color = Color.White,
            )
        }

        internal val `lambda-2`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.icon_01_action_return),
                contentDescription = "backIcon",
                tint = Color.White,
            )
        }

        internal val `lambda-3`: @Composable () -> Unit = {
            Text(
                text = "FS News Article Id",
                style = LsTheme.typography.main.body1Regular,
            )
        }

        /**
         * Passes parentProjectId 601 and empty callbacks, so every Open button does nothing here;
         * the page still needs a non-null language for 601 because of its !! lookup.
         */
        internal val `lambda-4`: @Composable () -> Unit = {
            FsNewsArticleTestPage(
                appLanguage = AppLanguages,
                parentProjectId = 601,
                navigateWithinAppTo = {},
                navigateBack = {},
            )
        }
    }
}
