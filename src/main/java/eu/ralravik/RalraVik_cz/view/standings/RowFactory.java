package eu.ralravik.RalraVik_cz.view.standings;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

/**
 * The view managers of each kind of row of a sport's standings list: section headers, countries,
 * the top competitions' standings, rankings, delimiters and the empty-list message.
 */
public interface RowFactory {

    ConvertViewManager<String> getSectionHeaderConvertView();

    ConvertViewManager<StandingCountryModel> getCountryConvertView();

    ConvertViewManager<StandingModel> getStandingConvertView();

    ConvertViewManager<RankingModel> getRankingConvertView();

    ConvertViewManager<Void> getDelimiter();

    ConvertViewManager<EmptyScreenModel> getEmptyListConvertView();
}
