/*
 * Shows league headers for LeagueEntity models as a ConvertViewManager by passing every getView
 * call unchanged to a BaseLeagueHeaderCVM.
 */
package eu.ralravik.RalraVik_cz.view.league

import android.content.Context
import android.view.View
import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.RalraVik_cz.databinding.LeagueLayoutWithBottomDelimiterAndArrowBinding
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager

class NoDuelLeagueHeaderCVM @JvmOverloads constructor(
        private val useShortName: Boolean = false,
        private val useStageTime: Boolean = false,
        private val baseLeagueHeaderCVM: BaseLeagueHeaderCVM<LeagueEntity, LeagueLayoutWithBottomDelimiterAndArrowBinding> =
                BaseLeagueHeaderCVMFactory.createForLeagueEntity(useShortName, useStageTime)
) : ConvertViewManager<LeagueEntity> {

    override fun getView(ctx: Context, group: ViewGroup?, v: View?, model: LeagueEntity): View? {
        return baseLeagueHeaderCVM.getView(ctx, group, v, model)
    }
}
