/*
 * Does for the soccer field binding what the generic field convertor does: it passes the soccer
 * layout's field image and home and away wrappers to FieldViewHolderFactory.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view

import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.databinding.LineupFieldViewSoccerBinding
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor
import eu.ralravik.multiplatform.ui.detail.lineup.field.FieldViewHolder

class BindingToSoccerFieldHolderConvertor(
    override val binding: LineupFieldViewSoccerBinding,
    private val fieldViewHolderFactory: FieldViewHolderFactory
) : BindingToViewHolderConvertor<LineupFieldViewSoccerBinding, FieldViewHolder> {
    /**
     * parent is unused; only views from the binding feed the factory.
     */
    override fun convert(parent: ViewGroup) = fieldViewHolderFactory.create(
        fieldImage = binding.fieldImage,
        fieldWrapperHome = binding.fieldWrapperHome,
        fieldWrapperAway = binding.fieldWrapperAway
    )
}
