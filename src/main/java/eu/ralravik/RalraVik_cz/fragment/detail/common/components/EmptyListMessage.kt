/*
 * Supplies a one-row placeholder for a RecyclerView list with no data: a reserved view type, one
 * shared item with an empty model, a composable that shows a secondary-colored message, and an
 * Adapter.Builder extension that registers the view type with a Compose view holder. The item list
 * and the registration share VIEW_TYPE_EMPTY_LIST_MESSAGE, and the adapter can draw the row only
 * when both use that same type.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.ComposeRecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.ComposeViewHolder
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem

object EmptyListMessage {

    /**
     * Int.MAX_VALUE - 1 sits at the top of the Int range, far from small view type numbers, and
     * must differ from every other type registered on the same adapter.
     */
    const val VIEW_TYPE_EMPTY_LIST_MESSAGE = Int.MAX_VALUE - 1

    private val emptyListMessageItem: AdapterItem<AdapterItem.EMPTY_MODEL> =
        AdapterItem(
            VIEW_TYPE_EMPTY_LIST_MESSAGE,
            AdapterItem.EMPTY_MODEL
        )

    /**
     * Each read builds a new one-element list, but the item inside is always the same instance.
     */
    val emptyListMessageItemAsList: List<AdapterItem<AdapterItem.EMPTY_MODEL>>
        get() = listOf(emptyListMessageItem)

    @Composable
    fun View(
        modifier: Modifier = Modifier,
        message: String = stringResource(R.string.PHP_TRANS_DETAIL_INFORMATION_AVAILABLE_LATER)
    ) {
        LsTheme {
            Text(
                text = message,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.spacing_xl),
                        end = dimensionResource(R.dimen.spacing_xl),
                        top = dimensionResource(R.dimen.no_data_msg_padding),
                        bottom = dimensionResource(R.dimen.no_data_msg_padding)
                    ),
                color = LsTheme.colors.core.contentSecondary,
                style = LsTheme.typography.main.body2Regular
            )
        }
    }

}

/**
 * The filler ignores the bound item and always draws View with its default message; each holder
 * wraps a fresh ComposeView made from the parent's context, and DiffUtilSameItem is passed for
 * diffing.
 */
fun Adapter.Builder.addEmptyListMessageItemComponent() {
    add(
        EmptyListMessage.VIEW_TYPE_EMPTY_LIST_MESSAGE,
        ComposeRecyclerViewFiller { item ->
            { EmptyListMessage.View() }
        },
        { parent ->
            ComposeViewHolder(ComposeView(parent.context))
        },
        DiffUtilSameItem()
    )
}
