/*
 * Parses the feed in one pass with an anonymous SimpleParsable that holds three cursors. The
 * current ranking survives across rows, while the current place and participant are reset at each
 * row start. Rankings go into a list in the order their RA keys appear, each with its places in
 * feed order. The list name and the rankings are then exposed through an anonymous RankingList.
 */
package eu.ralravik.RalraVik_cz.net.updater.rankingList;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses a ranking feed (ra_<rankingId>). The list's name comes under RN; a row with RA opens a
 * ranking (RA name, RD date in Unix seconds, RL result column title); every other row is a place
 * of the ranking opened last: RK rank, RR result and its participants, each opened by its id PI
 * and followed by its name PN and country id PC (two participants for doubles). Places before
 * the first ranking are dropped.
 */
public class RankingDataParser implements DataParser<RankingList> {

    private static final String KEY_LIST_NAME = "RN";
    private static final String KEY_RANKING_NAME = "RA";
    private static final String KEY_RANKING_DATE = "RD";
    private static final String KEY_RESULT_LABEL = "RL";
    private static final String KEY_RANK = "RK";
    private static final String KEY_RESULT = "RR";
    private static final String KEY_PARTICIPANT_ID = "PI";
    private static final String KEY_PARTICIPANT_NAME = "PN";
    private static final String KEY_PARTICIPANT_COUNTRY_ID = "PC";

    private final String feed;

    public RankingDataParser(String feed) {
        this.feed = feed;
    }

    @Override
    public RankingList parse() {
        final List<Ranking> rankings = new ArrayList<>();
        // A one-element array, so the anonymous parsable can write the name while the captured
        // local stays effectively final.
        final String[] listName = {null};
        SimpleParser.parse(new SimpleParsable() {
            // Stays set across rows, so each place row joins the ranking most recently opened.
            private RankingImpl ranking;
            private RowImpl row;
            private ParticipantImpl participant;

            @Override
            public void startFeed(Object context) {
            }

            @Override
            public void startRow(Object context) {
                // Both reset so that PN or PC keys in a new row never attach to the previous row's
                // participant.
                row = null;
                participant = null;
            }

            // The place is made lazily, on its first RK, RR or PI key. A row holding only RN, RA,
            // RD or RL keys therefore adds no place.
            private RowImpl row() {
                if (row == null) {
                    row = new RowImpl();
                }
                return row;
            }

            @Override
            public void simpleParse(String ident, String value, Object context) {
                switch (ident) {
                    case KEY_LIST_NAME:
                        listName[0] = value;
                        break;
                    case KEY_RANKING_NAME:
                        // The ranking is listed as soon as it opens. A place key in the same row
                        // still lands in it, because endRow reads the new ranking.
                        ranking = new RankingImpl(value);
                        rankings.add(ranking);
                        break;
                    case KEY_RANKING_DATE:
                        if (ranking != null) {
                            // A missing or bad date falls back to 0.
                            ranking.date = NumberUtils.parseLongSafe(value, 0L);
                        }
                        break;
                    case KEY_RESULT_LABEL:
                        if (ranking != null) {
                            ranking.resultLabel = value;
                        }
                        break;
                    case KEY_RANK:
                        row().rank = value;
                        break;
                    case KEY_RESULT:
                        row().result = value;
                        break;
                    case KEY_PARTICIPANT_ID:
                        // Each PI starts a new participant in the row. For example, RK 1, PI a, PN
                        // A, PI b, PN B gives place 1 with two named participants.
                        participant = new ParticipantImpl(value);
                        row().participants.add(participant);
                        break;
                    case KEY_PARTICIPANT_NAME:
                        // A PN or PC that comes before any PI in its row is ignored.
                        if (participant != null) {
                            participant.name = value;
                        }
                        break;
                    case KEY_PARTICIPANT_COUNTRY_ID:
                        if (participant != null) {
                            participant.countryId = NumberUtils.parseIntSafe(value);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void endRow(Object context) {
                // A place is only kept when a ranking is open, so places before the first RA are
                // dropped.
                if (row != null && ranking != null) {
                    ranking.rows.add(row);
                }
            }

            @Override
            public void endFeed(Object context) {
            }

            @Override
            public Object switchContext(String ident, String value, Object context) {
                return null;
            }
        }, feed, null);

        // The outer list is read-only, but each ranking's row list and each row's participant list
        // is returned as the live list.
        final List<Ranking> result = Collections.unmodifiableList(rankings);
        final String name = listName[0];
        return new RankingList() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public List<Ranking> getRankings() {
                return result;
            }
        };
    }

    /**
     * Mutable while parsing: the date stays 0 until RD and the result label stays null until RL.
     */
    private static final class RankingImpl implements Ranking {
        private final String name;
        private long date;
        private String resultLabel;
        private final List<RankingRow> rows = new ArrayList<>();

        RankingImpl(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public long getDate() {
            return date;
        }

        @Override
        public String getResultLabel() {
            return resultLabel;
        }

        @Override
        public List<RankingRow> getRankigRows() {
            return rows;
        }
    }

    /**
     * Rank and result stay null when the row lacks RK or RR.
     */
    private static final class RowImpl implements RankingRow {
        private String rank;
        private String result;
        private final List<Participant> participants = new ArrayList<>();

        @Override
        public String getRank() {
            return rank;
        }

        @Override
        public String getResult() {
            return result;
        }

        @Override
        public List<Participant> getParticipants() {
            return participants;
        }
    }

    private static final class ParticipantImpl implements RankingRow.Participant {
        private final String id;
        private String name;
        /**
         * Stays 0 until a PC follows this participant's PI.
         */
        private int countryId;

        ParticipantImpl(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getCountryId() {
            return countryId;
        }
    }
}
