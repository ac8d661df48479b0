package eu.ralravik.RalraVik_cz.data.standings;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

/**
 * A row of a standings table (a team or a team group) whose live values can be dropped when the
 * live data is refreshed.
 */
public abstract class TableTabListable implements TabListableInterface {

    public abstract void resetLiveData();
}
