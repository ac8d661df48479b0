package eu.ralravik.javalib.data.ranking;

import java.util.List;

public interface Ranking {

    String getName();

    /**
     * Unix seconds of the ranking's date.
     */
    long getDate();

    /**
     * The title of the result column.
     */
    String getResultLabel();

    List<RankingRow> getRankigRows();
}
