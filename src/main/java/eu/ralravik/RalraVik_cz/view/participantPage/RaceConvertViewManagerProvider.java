package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * View managers of a racing participant page: category header, race row and delimiter.
 */
public interface RaceConvertViewManagerProvider {

    ConvertViewManager<LeagueEntity> getForHeader();

    ConvertViewManager<EventEntity> getForRow();

    ConvertViewManager<Void> getForDelimiter();
}
