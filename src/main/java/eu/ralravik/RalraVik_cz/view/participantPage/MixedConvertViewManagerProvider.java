/*
 * Hands out one view manager per row kind of a mixed participant page; duel rows and league
 * headers are picked per sport, while race rows, headers, sections, delimiters and the empty
 * message take no sport.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * View managers of a participant page that mixes duels and races.
 */
public interface MixedConvertViewManagerProvider {

    ConvertViewManager<EventEntity> getForDuelOneResultRow(Sport sport);

    ConvertViewManager<LeagueEntity> getForHeader();

    ConvertViewManager<LeagueEntity> getForLeagueHeader(Sport sport);

    ConvertViewManager<EventEntity> getForRow();

    ConvertViewManager<Void> getForSection();

    ConvertViewManager<Void> getForDelimiter();

    ConvertViewManager<String> getForEmptyMsg();
}
