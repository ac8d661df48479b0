/*
 * Binds the statistics header layout to the given view and exposes its header text view as the
 * header name.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabStatisticsHeaderLayoutBinding

class HeaderViewHolder(
    view: View
) : SimpleHeaderViewHolder {
    override val headerName: AppCompatTextView = FragmentEventDetailTabStatisticsHeaderLayoutBinding.bind(view).header
}
