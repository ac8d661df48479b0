/*
 * Binds one wicket row view through its generated binding and exposes its four text views and the
 * nationality flag image for a caller to fill.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.fow

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabFowWicketRowBinding

class WicketViewHolder(view: View) {

    /**
     * The binding stays private, so callers reach the views only through the fields below.
     */
    private val binding: FragmentEventDetailTabFowWicketRowBinding = FragmentEventDetailTabFowWicketRowBinding.bind(view)
    @JvmField val name: AppCompatTextView = binding.name
    @JvmField val runsAndWickets: AppCompatTextView = binding.runsAndWickets
    @JvmField val ballsAndOvers: AppCompatTextView = binding.ballsAndOvers
    @JvmField val flag: ImageView = binding.nationalityFlag
    @JvmField val status: AppCompatTextView = binding.status

}
