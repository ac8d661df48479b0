/*
 * A RecyclerView view holder that keeps only its item view, with nothing bound.
 */
package eu.ralravik.core.ui.recyclerView.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolderEmpty(view: View) : RecyclerView.ViewHolder(view)
