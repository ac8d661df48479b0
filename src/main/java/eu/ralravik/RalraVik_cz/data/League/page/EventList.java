package eu.ralravik.RalraVik_cz.data.League.page;

import eu.ralravik.RalraVik_cz.view.ViewFiller;

import java.util.List;

/**
 * The events of a league page section (results or fixtures) as list rows.
 */
public interface EventList {

    List<? extends ViewFiller.ViewFill> getData();
}
