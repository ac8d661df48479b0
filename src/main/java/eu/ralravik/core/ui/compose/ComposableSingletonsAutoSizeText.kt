/*
 * Holds four composable lambdas that each draw the ic_arrow_up drawable with the content
 * description "img". Each accepts a String, so any of them fits a slot that expects (String) ->
 * Unit content.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.ralravik.core.ui.R

// Inline image content shared by the AutoSizeText previews; the text argument is not used.
internal object ComposableSingletonsAutoSizeText {
    /**
     * Kotlin creates this on first access of the object, so every caller shares one lambda
     * instance.
     */
    internal val `lambda-1`: @Composable (String) -> Unit = {
        Image(painterResource(R.drawable.ic_arrow_up), "img")
    }

    internal val `lambda-2`: @Composable (String) -> Unit = {
        Image(painterResource(R.drawable.ic_arrow_up), "img")
    }

    internal val `lambda-3`: @Composable (String) -> Unit = {
        Image(painterResource(R.drawable.ic_arrow_up), "img")
    }

    internal val `lambda-4`: @Composable (String) -> Unit = {
        Image(painterResource(R.drawable.ic_arrow_up), "img")
    }
}
