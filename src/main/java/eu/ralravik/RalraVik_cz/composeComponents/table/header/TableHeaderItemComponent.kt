/*
 * Renders one table header cell from a model as a single line of fixed-width text in the theme's
 * bold overline style and secondary content color. The model's type picks the alignment: leading
 * and center cells render the text directly, while trailing cells wrap it in a Row whose weighted
 * spacer takes the free space so the text sits at the row's end.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel

/**
 * Width comes from the model as dp, so a width of 16 gives a 16.dp cell, and maxLines keeps longer
 * content to one line.
 */
@Composable
private fun ResolvedText(model: TableHeaderItemComponentModel, textAlign: TextAlign) {
    Text(
        modifier = Modifier.width(model.width.dp),
        text = model.content,
        style = LsTheme.typography.main.overline1Bold,
        color = LsTheme.colors.core.contentSecondary,
        textAlign = textAlign,
        maxLines = 1,
    )
}

@Composable
fun TableHeaderItemComponent(model: TableHeaderItemComponentModel, modifier: Modifier = Modifier) {
    // The caller's modifier is applied only in the trailing branch; leading and center cells
    // ignore it.
    when (model.type) {
        TableHeaderItemComponentModel.TableHeaderItemType.LEADING -> ResolvedText(model, TextAlign.Start)
        TableHeaderItemComponentModel.TableHeaderItemType.CENTER -> ResolvedText(model, TextAlign.Center)
        TableHeaderItemComponentModel.TableHeaderItemType.TRAILING -> {
            Row(
                modifier = modifier,
            ) {
                // Pushes the text to the end of the row
                Spacer(modifier = Modifier.weight(1f))
                // Inside its fixed width the trailing text stays center-aligned.
                ResolvedText(model, TextAlign.Center)
            }
        }
    }
}

/**
 * Previews a centered cell with one-letter content and a width of 16, wrapped in LsTheme.
 */
@Preview(showBackground = true)
@Composable
private fun TableHeaderItemComponentPreview() {
    LsTheme {
        TableHeaderItemComponent(
            model = TableHeaderItemComponentModel(
                content = "P",
                width = 16,
                type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
            ),
        )
    }
}
