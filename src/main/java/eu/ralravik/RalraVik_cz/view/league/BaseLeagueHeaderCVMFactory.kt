package eu.ralravik.RalraVik_cz.view.league

import android.view.LayoutInflater

import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.RalraVik_cz.databinding.LeagueHeaderEventListLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.LeagueLayoutWithBottomDelimiterAndArrowBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.leagueRowViewHolder
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.LeagueRowClick
import eu.ralravik.RalraVik_cz.view.league.factory.LeagueModelFactory
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel
import eu.ralravik.multiplatform.ui.header.LeagueRowModel
import eu.ralravik.multiplatform.ui.detail.header.HeaderActions
import eu.ralravik.multiplatform.ui.header.LeagueRowViewHolder

/**
 * League header managers over the league row layout with bottom delimiter and arrow, which they
 * inflate for each row.
 */
object BaseLeagueHeaderCVMFactory {

    private val inflateBinding: (android.content.Context, android.view.ViewGroup?) -> LeagueLayoutWithBottomDelimiterAndArrowBinding =
        { context, parent -> LeagueLayoutWithBottomDelimiterAndArrowBinding.inflate(LayoutInflater.from(context), parent, false) }

    /**
     * Clickable league rows of the lists built from league entities; a click opens the league
     * (duel) or race stage page with the activity's navigator.
     */
    @JvmOverloads
    fun createForLeagueEntity(
        useShortName: Boolean,
        useStageTime: Boolean,
        viewHolderFactory: (LeagueLayoutWithBottomDelimiterAndArrowBinding, LeagueEntity) -> LeagueRowViewHolder =
            { binding, _ -> binding.leagueRowViewHolder() }
    ): BaseLeagueHeaderCVM<LeagueEntity, LeagueLayoutWithBottomDelimiterAndArrowBinding> =
        BaseLeagueHeaderCVM(
            leagueRowClickHeaderAction = LeagueRowClick(null),
            modelGetter = { LeagueModelFactory.createLeagueModel(it, useShortName, useStageTime) },
            isClickableGetter = { true },
            viewHolderFactory = viewHolderFactory,
            bindingFactory = inflateBinding
        )

    /**
     * The league header of the event list (flag, country and league name, no arrow), clickable
     * like the other league rows.
     */
    fun createForEventListLeagueEntity(
        useShortName: Boolean,
        useStageTime: Boolean
    ): BaseLeagueHeaderCVM<LeagueEntity, LeagueHeaderEventListLayoutBinding> =
        BaseLeagueHeaderCVM(
            leagueRowClickHeaderAction = LeagueRowClick(null),
            modelGetter = { LeagueModelFactory.createLeagueModel(it, useShortName, useStageTime) },
            isClickableGetter = { true },
            viewHolderFactory = { binding, _ -> binding.leagueRowViewHolder() },
            bindingFactory = { context, parent ->
                LeagueHeaderEventListLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            }
        )

    /**
     * Short name and stage time come from the view model itself; isSelected marks the row as the
     * selected league.
     */
    fun createForLeagueViewModel(
        headerClickAction: HeaderActions,
        isSelected: Boolean,
        isClickable: Boolean,
        showSportIcon: Boolean,
        viewHolderFactory: (LeagueLayoutWithBottomDelimiterAndArrowBinding, LeagueViewModel) -> LeagueRowViewHolder
    ): BaseLeagueHeaderCVM<LeagueViewModel, LeagueLayoutWithBottomDelimiterAndArrowBinding> =
        BaseLeagueHeaderCVM(
            leagueRowClickHeaderAction = headerClickAction,
            modelGetter = { LeagueModelFactory.createLeagueModel(it, isSelected) },
            isClickableGetter = { isClickable },
            showSportIcon = showSportIcon,
            viewHolderFactory = viewHolderFactory,
            bindingFactory = inflateBinding
        )

    /**
     * The league heading the stages of a standings list; it is not clickable (its stages are).
     */
    fun createForStandingLeagueModel(): BaseLeagueHeaderCVM<StandingLeagueModel, LeagueLayoutWithBottomDelimiterAndArrowBinding> =
        BaseLeagueHeaderCVM(
            leagueRowClickHeaderAction = LeagueRowClick(null),
            modelGetter = {
                LeagueRowModel(
                    it.sportId,
                    it.id,
                    it.seasonId.toString(),
                    it.templateId,
                    it.isTopLeague,
                    it.countryId,
                    it.countryName,
                    it.name,
                    true,
                    null
                )
            },
            isClickableGetter = { false },
            viewHolderFactory = { binding, _ -> binding.leagueRowViewHolder() },
            bindingFactory = inflateBinding
        )
}
