package eu.ralravik.javalib.data.ranking;

import java.util.List;

/**
 * One place of a ranking: its rank, its result (points…) and the participants holding it (two
 * for doubles).
 */
public interface RankingRow {

    interface Participant {
        String getId();

        String getName();

        int getCountryId();
    }

    String getRank();

    String getResult();

    List<Participant> getParticipants();
}
