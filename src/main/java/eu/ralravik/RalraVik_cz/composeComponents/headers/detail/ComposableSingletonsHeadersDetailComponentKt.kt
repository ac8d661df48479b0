/*
 * Holds six fixed composable lambdas that each render HeadersDetailComponent with hard-coded
 * sample data and an empty navigateToPlayerPage callback. They share no state and can be called in
 * any order. Each sets a different mix of the model's optional fields (pickers, subtitle,
 * profileId, icons), so together they cover the header's layouts.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.detail

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel

/**
 * As a Kotlin object, its lambdas are created once, when the object is first accessed, and reused
 * after that.
 */
internal object ComposableSingletonsHeadersDetailComponentKt {
    val lambda_1: @Composable () -> Unit = @Composable {
        // Only the title is given, so every other model field keeps its default. The empty
        // callback means a tap does nothing.
        HeadersDetailComponent(
            model = HeadersDetailComponentModel(
                title = "Participant name"
            ),
            navigateToPlayerPage = { },
        )
    }

    /**
     * The title is far wider than a screen, to show how the header handles text that cannot fit.
     */
    val lambda_2: @Composable () -> Unit = @Composable {
        HeadersDetailComponent(
            model = HeadersDetailComponentModel(
                title = "Participant name that is so extremely long that it cannot fit on the screen width"
            ),
            navigateToPlayerPage = { },
        )
    }

    /**
     * Sets pickerA and pickerB without a subtitle.
     */
    val lambda_3: @Composable () -> Unit = @Composable {
        HeadersDetailComponent(
            model = HeadersDetailComponentModel(
                title = "Participant name",
                pickerA = "2021/2022",
                pickerB = "Final tournament (Main)",

            ),
            navigateToPlayerPage = { },
        )
    }

    /**
     * Sets a subtitle but no pickers, the reverse of lambda_3.
     */
    val lambda_4: @Composable () -> Unit = @Composable {
        HeadersDetailComponent(
            model = HeadersDetailComponentModel(
                title = "Participant name",
                subtitle = "Subtitle",
            ),
            navigateToPlayerPage = { },
        )
    }

    /**
     * Same as lambda_4 plus a profileId.
     */
    val lambda_5: @Composable () -> Unit = @Composable {
        HeadersDetailComponent(
            model = HeadersDetailComponentModel(
                title = "Participant name",
                subtitle = "Subtitle",
                profileId = "profile id"
            ),
            navigateToPlayerPage = { },
        )
    }

    /**
     * Passes two drawable resources as icons, so more than one icon is shown.
     */
    val lambda_6: @Composable () -> Unit = @Composable {
        HeadersDetailComponent(
            model = HeadersDetailComponentModel(
                title = "Participant name",
                subtitle = "Subtitle",
                profileId = "profile id",
                icons = listOf(
                    eu.ralravik.RalraVik_cz.R.drawable.icon_06_other_cycling_pink,
                    eu.ralravik.RalraVik_cz.R.drawable.icon_06_other_cycling_rainbow,
                )
            ),
            navigateToPlayerPage = { },
        )
    }
}
