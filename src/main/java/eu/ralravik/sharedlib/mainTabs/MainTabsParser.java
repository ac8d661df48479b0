/*
 * Scans a row-based feed and keeps the ids of events that pass a MyTeamsTodayFilter. parse stores
 * each row's id, start time, end time and stage type in fields. endRow asks the filter about that
 * row, adds the id when it is accepted, and resets the fields for the next row. getParsedModel
 * returns the collected set.
 */
package eu.ralravik.sharedlib.mainTabs;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashSet;
import java.util.Set;

public class MainTabsParser implements Parser<Set<String>> {

    /**
     * Filled only in endRow and never cleared, so ids from several feeds on one parser accumulate;
     * the HashSet keeps a repeated id once.
     */
    private final Set<String> myTeamsGames = new HashSet<>();
    private final MyTeamsTodayFilter filter;

    private String parsedMyTeamEventId;
    private int parsedStartTime;
    private int parsedEndTime;
    private int parsedStageTypeId;

    public MainTabsParser(MyTeamsTodayFilter filter) {
        this.filter = filter;
    }


    @Override
    public void endFeed() {
        // do nothing
    }

    @Override
    public void endRow() {
        // A row without a YW key is skipped whatever its times; any field a row did not set
        // reaches the filter as the 0 left by the previous reset.
        if (parsedMyTeamEventId != null && filter.isAccepted(parsedStageTypeId, parsedStartTime, parsedEndTime)) {
            myTeamsGames.add(parsedMyTeamEventId);
        }
        // Resetting here keeps one row's values from leaking into the next.
        parsedMyTeamEventId = null;
        parsedStartTime = 0;
        parsedEndTime = 0;
        parsedStageTypeId = 0;
    }

    @Override
    public void parse(String key, String body) {
        ParsedKeys keys = ParsedKeys.getByIdent(key);
        switch (keys) {
            case MYTEAMS_ID:
                parsedMyTeamEventId = body;
                break;
            case START_TIME:
                parsedStartTime = NumberUtils.parseIntSafe(body);
                break;
            case END_TIME:
                parsedEndTime = NumberUtils.parseIntSafe(body);
                break;
            case STAGE_TYPE_ID:
                parsedStageTypeId = NumberUtils.parseIntSafe(body);
                break;
        }

    }

    @Override
    public Set<String> getParsedModel() {
        // The field itself is returned, so rows parsed later by this parser also show up in it.
        return myTeamsGames;
    }


    @Override
    public void startFeed() {
    }

    @Override
    public void startRow() {
    }

    private enum ParsedKeys implements IdentAble<String> {

        MYTEAMS_ID("YW"),
        START_TIME("YX"),
        END_TIME("YY"),
        STAGE_TYPE_ID("YZ"),
        UNKNOWN("");

        private final String ident;

        private static final ParsedKeyByIdent<String, ParsedKeys>  keysByIdent
                = new ParsedKeyByIdent<>(values(), UNKNOWN);

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
