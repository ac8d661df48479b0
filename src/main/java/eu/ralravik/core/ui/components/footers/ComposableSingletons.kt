/*
 * Holds a stored composable lambda that draws FootersLegendComponent with a fixed horizontal model
 * of two legend entries, each pairing a drawable resource with a label. As a val in a nested
 * object, the lambda is created once and the same instance is reused.
 */
package eu.ralravik.core.ui.components.footers

import androidx.compose.runtime.Composable

import eu.ralravik.core.ui.R
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendHorizontalComponentModel

internal object ComposableSingletons {
    object FootersLegendComponentKt {
        internal val `lambda-1`: @Composable () -> Unit = {
            FootersLegendComponent(
                model = FootersLegendHorizontalComponentModel(
                    listOf(
                        FootersLegendComponentModel.Legend(
                            R.drawable.icon_06_other_cycling_yellow,
                            "Celkovy lider",
                        ),
                        FootersLegendComponentModel.Legend(
                            R.drawable.icon_06_other_cycling_blue,
                            "Hezkej dres",
                        )
                    )
                )
            )
        }
    }
}
