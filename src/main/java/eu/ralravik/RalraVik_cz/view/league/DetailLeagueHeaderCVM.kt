/*
 * Delegates getView to one BaseLeagueHeaderCVM. By default, it builds the league model from the
 * EventEntity with LeagueModelFactory, always marks the row clickable, and inflates
 * LeagueLayoutWithBottomDelimiterAndArrowBinding wrapped by leagueRowViewHolder. With
 * @JvmOverloads, Java may pass only the header action. If a base manager is supplied instead,
 * leagueRowClick is not used.
 */
package eu.ralravik.RalraVik_cz.view.league

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.databinding.LeagueLayoutWithBottomDelimiterAndArrowBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.leagueRowViewHolder
import eu.ralravik.RalraVik_cz.view.league.factory.LeagueModelFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.multiplatform.ui.detail.header.HeaderActions

/**
 * League row above an event detail: the event's league (with the round name), clickable through
 * the given header action (it opens the league page).
 */
class DetailLeagueHeaderCVM @JvmOverloads constructor(
    leagueRowClick: HeaderActions,
    private val baseLeagueHeaderCVM: BaseLeagueHeaderCVM<EventEntity, LeagueLayoutWithBottomDelimiterAndArrowBinding> =
        BaseLeagueHeaderCVM(
            leagueRowClickHeaderAction = leagueRowClick,
            modelGetter = { LeagueModelFactory.createLeagueModel(it) },
            isClickableGetter = { true },
            viewHolderFactory = { binding, _ -> binding.leagueRowViewHolder() },
            bindingFactory = { context, parent ->
                LeagueLayoutWithBottomDelimiterAndArrowBinding.inflate(LayoutInflater.from(context), parent, false)
            }
        )
) : ConvertViewManager<EventEntity> {

    // Parent and convertView are passed on unchanged, and the result, possibly null, comes from
    // the base manager.
    override fun getView(context: Context, parent: ViewGroup?, convertView: View?, model: EventEntity): View? {
        return baseLeagueHeaderCVM.getView(context, parent, convertView, model)
    }
}
