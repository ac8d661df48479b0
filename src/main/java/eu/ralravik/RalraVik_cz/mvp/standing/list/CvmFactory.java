package eu.ralravik.RalraVik_cz.mvp.standing.list;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

/**
 * The view managers of a standings sub-list: the league header, the rows (of model M) and the
 * delimiter.
 */
public interface CvmFactory<M> {

    ConvertViewManager<StandingLeagueModel> makeForHeaderWithBorder();

    ConvertViewManager<M> makeForRow();

    ConvertViewManager<Void> makeForDelimiter();
}
