/*
 * Holds fixed composable lambdas that stack a default section header over an odds section header
 * in a Column, once with both texts of each model filled and once with only the first.
 */
package eu.ralravik.core.ui.components.headers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionComponentDefaultModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionOddsComponentModel

/**
 * Each property is built once when the object is first used, so callers share the same lambda
 * instances instead of creating new ones on every recomposition.
 */
internal object ComposableSingletonsHeadersListSectionComponent {

    // Empty composable content
    val lambda1: @Composable () -> Unit = {}

    // Section headers with all texts filled in
    val lambda2: @Composable () -> Unit = {
        Column {
            // Both models take two texts here; the second text of each shows the content with
            // every field set.
            HeadersListSectionDefaultComponent(
                HeadersListSectionComponentDefaultModel(
                    "Sout\u011b\u017ee [A-Z]",
                    "2 - 0"
                )
            )
            HeadersListSectionOddsComponent(
                HeadersListSectionOddsComponentModel(
                    "ODDS",
                    "Advertisement"
                )
            )
        }
    }

    // Section headers with only the first text filled in
    val lambda3: @Composable () -> Unit = {
        Column {
            // With one argument, the second text comes from the model's own default or overload.
            HeadersListSectionDefaultComponent(
                HeadersListSectionComponentDefaultModel(
                    "Sout\u011b\u017ee [A-Z]"
                )
            )
            HeadersListSectionOddsComponent(
                HeadersListSectionOddsComponentModel(
                    "ODDS"
                )
            )
        }
    }
}
