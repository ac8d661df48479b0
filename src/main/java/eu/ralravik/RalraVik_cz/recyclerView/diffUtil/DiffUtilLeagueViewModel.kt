package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.league.LeagueViewModel

/**
 * A league header is the same row for the same stage of the same tournament; it is rebound when
 * anything it shows changes.
 */
class DiffUtilLeagueViewModel : DiffUtil.ItemCallback<LeagueViewModel>() {
    override fun areItemsTheSame(oldItem: LeagueViewModel, newItem: LeagueViewModel): Boolean =
        oldItem.sportId() == newItem.sportId() && oldItem.tournamentStageId() == newItem.tournamentStageId()

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: LeagueViewModel, newItem: LeagueViewModel): Boolean =
        oldItem.leagueName() == newItem.leagueName() &&
            oldItem.leagueShortName() == newItem.leagueShortName() &&
            oldItem.countryId() == newItem.countryId() &&
            oldItem.countryName() == newItem.countryName() &&
            oldItem.roundName() == newItem.roundName() &&
            oldItem.stageTime() == newItem.stageTime() &&
            oldItem.isTopLeague == newItem.isTopLeague
}
