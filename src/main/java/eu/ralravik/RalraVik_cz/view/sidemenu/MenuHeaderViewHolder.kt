/*
 * Binds the section header layout once per holder and exposes its header text view as label, so
 * each bind skips the view lookup.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.databinding.SectionHeaderBinding

class MenuHeaderViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    private val binding: SectionHeaderBinding = SectionHeaderBinding.bind(root)
    val label: AppCompatTextView = binding.header
}
