package eu.ralravik.core.ui.recyclerView

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for Compose components.
 *
 * Encapsulates ComposeView, which will then be set its content depending on the viewType
 */
class ComposeViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
