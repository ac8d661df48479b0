/*
 * Binds the summary header layout and exposes its title text view as the header name that
 * SimpleHeaderViewHolder requires.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabSummaryHeaderLayoutBinding

class SummaryHeaderViewHolder(
    view: View
) : SimpleHeaderViewHolder {
    override val headerName: AppCompatTextView = FragmentEventDetailTabSummaryHeaderLayoutBinding.bind(view).title
}
