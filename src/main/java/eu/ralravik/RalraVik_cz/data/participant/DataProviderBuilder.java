package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.sharedlib.participant.page.squad.Squad;

/**
 * Builds the list data of a participant page's squad.
 */
public interface DataProviderBuilder {

    EventListAdapter.DataProvider build(Squad squad);
}

