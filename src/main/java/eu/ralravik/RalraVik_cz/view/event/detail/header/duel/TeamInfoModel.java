package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

/**
 * The short texts shown under each side of a duel header (a ranking, a run rate); null or empty
 * means nothing is shown for that side.
 */
public interface TeamInfoModel {
    String getHomeInfo();

    String getAwayInfo();
}
