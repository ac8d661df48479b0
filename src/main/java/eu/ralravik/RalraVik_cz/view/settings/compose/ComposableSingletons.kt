/*
 * Four fixed composable lambdas. Each one renders the same LanguageItem with the same label and
 * flag and a no-op click callback, and they differ only in the two boolean arguments.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R

internal object ComposableSingletons {
    val lambda_1: @Composable () -> Unit = {
        LanguageItem("Čeština", R.drawable.country_flag_102, false, true, {})
    }

    val lambda_2: @Composable () -> Unit = {
        LanguageItem("Čeština", R.drawable.country_flag_102, true, true, {})
    }

    val lambda_3: @Composable () -> Unit = {
        LanguageItem("Čeština", R.drawable.country_flag_102, false, true, {})
    }

    val lambda_4: @Composable () -> Unit = {
        LanguageItem("Čeština", R.drawable.country_flag_102, true, false, {})
    }
}
