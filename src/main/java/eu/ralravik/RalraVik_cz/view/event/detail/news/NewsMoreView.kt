/*
 * Makes a whole row clickable. A non-null event id sets the listener that
 * onMoreClickListenerProvider returns for that id, and a null id leaves any existing listener in
 * place.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.sharedlib.data.table.view.news.NewsClickableView

class NewsMoreView(
    private val onMoreClickListenerProvider: (String) -> View.OnClickListener?
): RowDefaultViewImpl<NewsMoreViewHolder>(), NewsClickableView {

    override fun fillEventId(eventId: String?) {
        eventId?.let {
            viewHolder.rootView.setOnClickListener(onMoreClickListenerProvider(it))
        }
    }
}
