/*
 * Turns an inflated LineupFieldViewBinding into a FieldViewHolder by handing its field image and
 * its home and away wrappers to FieldViewHolderFactory.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view

import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.databinding.LineupFieldViewBinding
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor
import eu.ralravik.multiplatform.ui.detail.lineup.field.FieldViewHolder

class BindingToFieldHolderConvertor(
    override val binding: LineupFieldViewBinding,
    private val fieldViewHolderFactory: FieldViewHolderFactory
) : BindingToViewHolderConvertor<LineupFieldViewBinding, FieldViewHolder> {
    /**
     * parent is not used; the holder is built only from views already in the binding.
     */
    override fun convert(parent: ViewGroup) = fieldViewHolderFactory.create(
        fieldImage = binding.fieldImage,
        fieldWrapperHome = binding.fieldWrapperHome,
        fieldWrapperAway = binding.fieldWrapperAway
    )
}
