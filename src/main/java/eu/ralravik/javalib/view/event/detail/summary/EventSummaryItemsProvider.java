/*
 * Supplies the rows of each event summary section as its own list of T, plus a separator row, a
 * test for that row and the row shown when there is no data.
 */
package eu.ralravik.javalib.view.event.detail.summary;

import java.util.List;

/**
 * The parts of an event summary tab, each as list rows T.
 */
public interface EventSummaryItemsProvider<T> {

    List<T> getEventBaseData();

    List<T> getMediaTopItems();

    List<T> getBroadcasting();

    List<T> getMatchInfo();

    List<T> getStatistics();

    List<T> getEventStageInfo();

    List<T> getCurrentGame();

    List<T> getLiveBettingSection();

    List<T> getBettingSection();

    List<T> getGamblingFooter();

    List<T> getScratch();

    List<T> getTeamMembers();

    List<T> getExtraEventData();

    List<T> getMatchComments();

    boolean isDelimiter(T item);

    T getDelimiter();

    T getNoDataMessage();
}
