/*
 * Holds the views MediaTopItemFiller binds: the clickable root view, the title and subtitle text,
 * the network image and the overlay icon.
 */
package eu.ralravik.multiplatform.ui.detail.summary

import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.NetImageView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View

class MediaTopItemViewHolder(
    val rootView: View,
    val title: TextView,
    val subtitle: TextView,
    val imageView: NetImageView,
    val overlayIcon: ImageView
)
