package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage;

import eu.ralravik.RalraVik_cz.data.participant.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.participant.DataListFactory;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.ParticipantPageLoaderFactory;
import java.util.List;

/**
 * What a sport's participant page shows: its tabs and how their lists are built and loaded.
 */
public interface ParticipantPageConfig {

    List<? extends ParticipantPageTabs> getTabs(ParticipantPageTabsFilter filter);

    DataListFactory getDataListFactory();

    DataProviderBuilder getDataProviderBuilder();

    ParticipantPageLoaderFactory getLoaderFactory();
}

