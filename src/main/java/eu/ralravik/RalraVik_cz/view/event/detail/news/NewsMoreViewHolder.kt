/*
 * Holds only the row's root view, which NewsMoreView uses as its click target.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View

class NewsMoreViewHolder(
    val rootView: View
)
