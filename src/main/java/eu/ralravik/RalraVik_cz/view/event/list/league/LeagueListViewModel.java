package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntity;

/**
 * The model behind a league row or header of the league list: the tournament template the row
 * stands for (LeagueListNavigator opens its first league, or its stages).
 */
public interface LeagueListViewModel {

    TournamentTemplateEntity tournamentTemplateEntity();
}
