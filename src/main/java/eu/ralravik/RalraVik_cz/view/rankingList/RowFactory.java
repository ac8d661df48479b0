/*
 * Supplies one view manager per kind of ranking list row: a ranking header with delimiter, a label
 * header, one- and two-participant rows, a delimiter and an empty-list screen.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingRow;

/**
 * The view managers of each kind of row of a ranking list.
 */
public interface RowFactory {

    ConvertViewManager<Ranking> getHeaderWithDelimiterListConvertView();

    ConvertViewManager<String> getRowHeaderConvertView();

    ConvertViewManager<RankingRow> getRowOneParticipantConvertView();

    ConvertViewManager<RankingRow> getRowTwoParticipantsConvertView();

    ConvertViewManager<Void> getDelimiter();

    ConvertViewManager<EmptyScreenModel> getEmptyListConvertView();
}
