package eu.ralravik.RalraVik_cz.view.event.list

import android.view.View
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListEmptyScreenLayoutBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * Empty screen in a layout included in the list's screen. Each show builds the model anew, so what
 * callers set on the builder in the meantime (message, days, listener) is shown.
 */
class EmptyScreenManagerImpl(
    private val binding: FragmentEventListEmptyScreenLayoutBinding,
    private val emptyScreenBuilder: EmptyScreenBuilder,
    private val filler: ViewHolderFiller<FragmentEventListEmptyScreenLayoutBinding, EmptyScreenModel>
) : EmptyScreenManager {

    override fun show() {
        filler.fillHolder(binding.root.context, binding, emptyScreenBuilder.build())
        binding.root.visibility = View.VISIBLE
    }

    override fun hide() {
        binding.root.visibility = View.GONE
    }
}
