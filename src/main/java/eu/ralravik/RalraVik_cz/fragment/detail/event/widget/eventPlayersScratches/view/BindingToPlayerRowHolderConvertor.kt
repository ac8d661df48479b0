/*
 * Turns an inflated scratch-player row binding into a PlayerRowHolder. It wraps each of the
 * binding's six views as a platform-neutral text or image view: the home and away name, the home
 * and away flag, and the home and away absence reason.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.view

import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailScratchPlayerRowBinding
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor
import eu.ralravik.core.ui.MPView.toMPImageView
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.multiplatform.ui.detail.scratch.PlayerRowHolder

class BindingToPlayerRowHolderConvertor(
    override val binding: FragmentEventDetailScratchPlayerRowBinding
) : BindingToViewHolderConvertor<FragmentEventDetailScratchPlayerRowBinding, PlayerRowHolder> {
    /**
     * Each call builds a fresh holder around the views of the single binding given to the
     * constructor.
     */
    override fun convert(parent: ViewGroup): PlayerRowHolder = PlayerRowHolder(
            scratchPlayerHome = binding.scratchPlayerHome.toMPTextView(),
            scratchPlayerAway = binding.scratchPlayerAway.toMPTextView(),
            homeFlag = binding.homeFlag.toMPImageView(),
            awayFlag = binding.awayFlag.toMPImageView(),
            homeAbsenceReason = binding.homeAbsenceReason.toMPTextView(),
            awayAbsenceReason = binding.awayAbsenceReason.toMPTextView()
    )
}
