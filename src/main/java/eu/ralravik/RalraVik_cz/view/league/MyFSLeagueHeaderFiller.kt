/*
 * Lets a BaseLeagueHeaderCVM fill a league header into a binding that is already inflated, through
 * the ViewHolderFiller interface. The CVM is built once in init from the constructor arguments.
 * Each fillHolder call then points the CVM's bindingFactory at the given holder and asks it for a
 * view, so the header is drawn into that binding.
 */
package eu.ralravik.RalraVik_cz.view.league

import android.content.Context

import eu.ralravik.RalraVik_cz.databinding.LeagueLayoutWithBottomDelimiterAndArrowBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.leagueRowViewHolder
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.LeagueRowClick
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.ui.header.LeagueRowViewHolder

class MyFSLeagueHeaderFiller(
        isClickable: Boolean = true,
        headerClickAction: LeagueRowClick = LeagueRowClick(null),
        modelFactory: BaseLeagueHeaderCVMFactory = BaseLeagueHeaderCVMFactory,
        viewHolderFactory: (holder: LeagueLayoutWithBottomDelimiterAndArrowBinding, model: LeagueViewModel) -> LeagueRowViewHolder =
                { holder, _ -> holder.leagueRowViewHolder(true) }
) : ViewHolderFiller<LeagueLayoutWithBottomDelimiterAndArrowBinding, LeagueViewModel> {

    private val baseLeagueHeaderCVM: BaseLeagueHeaderCVM<LeagueViewModel, LeagueLayoutWithBottomDelimiterAndArrowBinding>

    init {
        this.baseLeagueHeaderCVM =
                modelFactory.createForLeagueViewModel(
                        headerClickAction,
                        false,
                        isClickable,
                        true,
                        viewHolderFactory
                )
    }

    override fun fillHolder(context: Context, holder: LeagueLayoutWithBottomDelimiterAndArrowBinding, model: LeagueViewModel) {
        // Reuse the already inflated binding instead of inflating a new one
        baseLeagueHeaderCVM.bindingFactory = { _, _ -> holder }
        // Group and convert view are passed as null and the returned view is dropped; only the
        // changes made to holder matter.
        baseLeagueHeaderCVM.getView(context, null, null, model)
    }
}
