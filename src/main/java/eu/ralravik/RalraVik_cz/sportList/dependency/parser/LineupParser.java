/*
 * Builds one Lineup from a key/value feed in a single pass driven by the Parser callbacks.
 * startFeed resets the state, parse handles each pair, endRow and endFeed close what is open, and
 * getParsedModel hands back the result. The lineup builder, the group being filled and the player
 * being filled are the state shared across calls. A player joins its group only when it is closed,
 * and a group joins the lineup only when the next group starts or the feed ends. So startFeed must
 * come before parse, and endFeed before getParsedModel. The Lineup argument passed to each
 * callback is never read.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.builder.GroupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.LineupBuilder;
import eu.ralravik.javalib.data.event.lineup.factory.GroupFactoryImpl;
import eu.ralravik.javalib.data.event.lineup.factory.LineupFactoryImpl;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the lineup feed of an event detail into a Lineup. Keys: LF the formation name; LG opens a
 * group (its name), LT its type id; LP opens a player of the current group (its id), then LN name,
 * LS short name, LU shirt number, LC country id, LM side (1 home, 2 away), LY player type id and
 * LI, once per incident, an incident type id. A player ends with its row, a group at the next
 * group or the end of the feed.
 */
public class LineupParser implements Parser<Lineup> {

    static final String KEY_FORMATION_NAME = "LF";
    static final String KEY_GROUP_NAME = "LG";
    static final String KEY_GROUP_TYPE = "LT";
    static final String KEY_PLAYER_ID = "LP";
    static final String KEY_PLAYER_NAME = "LN";
    static final String KEY_PLAYER_SHORT_NAME = "LS";
    static final String KEY_PLAYER_NUMBER = "LU";
    static final String KEY_PLAYER_COUNTRY = "LC";
    static final String KEY_PLAYER_SIDE = "LM";
    static final String KEY_PLAYER_TYPE = "LY";
    static final String KEY_PLAYER_INCIDENT = "LI";

    /**
     * Created in startFeed; a formation key parsed before startFeed would call it while still null
     * and throw.
     */
    private LineupBuilder lineupBuilder;
    /**
     * Null between groups; group-type keys are ignored and finished players dropped while it is
     * null.
     */
    private GroupBuilder groupBuilder;
    /**
     * Null until an LP key, so player keys arriving before any LP are ignored.
     */
    private LineupPlayer player;
    private Lineup lineup;

    @Override
    public void startFeed(Lineup data) {
        // Clears all state, so one instance can parse several feeds in turn.
        lineupBuilder = new LineupBuilder(new LineupFactoryImpl());
        groupBuilder = null;
        player = null;
        lineup = null;
    }

    /**
     * Nothing opens per row; a player is opened by its own LP key.
     */
    @Override
    public void startRow(Lineup data) {
    }

    @Override
    public void parse(Lineup data, String key, String value) {
        if (KEY_FORMATION_NAME.equals(key)) {
            lineupBuilder.setFormationName(value);
        } else if (KEY_GROUP_NAME.equals(key)) {
            // The open player belongs to the group being closed, so it is flushed first; with the
            // calls swapped, endGroup would null the group builder and endPlayer would drop the
            // player.
            endPlayer();
            endGroup();
            groupBuilder = new GroupBuilder(new GroupFactoryImpl()).setName(value);
        } else if (KEY_GROUP_TYPE.equals(key) && groupBuilder != null) {
            groupBuilder.setType(GroupType.Companion.getById(NumberUtils.parseIntSafe(value)));
        } else if (KEY_PLAYER_ID.equals(key)) {
            // A second LP in the same row closes the previous player, so each player still reaches
            // the group.
            endPlayer();
            player = new LineupPlayer(value);
        } else if (player != null) {
            switch (key) {
                case KEY_PLAYER_NAME:
                    player.name = value;
                    break;
                case KEY_PLAYER_SHORT_NAME:
                    player.shortName = value;
                    break;
                case KEY_PLAYER_NUMBER:
                    // An unparsable shirt number keeps MISSING_NUMBER.
                    player.number = NumberUtils.parseIntSafe(value, Player.MISSING_NUMBER);
                    break;
                case KEY_PLAYER_COUNTRY:
                    player.countryId = NumberUtils.parseIntSafe(value);
                    break;
                case KEY_PLAYER_SIDE:
                    // Only "2" means away; "1", an empty value or anything else gives HOME.
                    player.team = "2".equals(value) ? Team.AWAY : Team.HOME;
                    break;
                case KEY_PLAYER_TYPE:
                    player.type = PlayerType.Companion.getById(NumberUtils.parseIntSafe(value));
                    break;
                case KEY_PLAYER_INCIDENT:
                    // Copied into a final local for the Incident lambda to capture; each LI key
                    // adds one incident, repeats included.
                    final int incidentId = NumberUtils.parseIntSafe(value);
                    player.incidents.add(() -> incidentId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void endRow(Lineup data) {
        // A player ends with its row, but its group stays open across rows.
        endPlayer();
    }

    @Override
    public void endFeed(Lineup data) {
        // Same order as at a new group: flush the player while its group builder still exists,
        // then close the group.
        endPlayer();
        endGroup();
        // Runs even for a feed with no groups, so a lineup is built for any feed that reached
        // endFeed.
        lineup = lineupBuilder.build();
    }

    /**
     * Null until endFeed.
     */
    @Override
    public Lineup getParsedModel() {
        return lineup;
    }

    /**
     * A player outside any group is dropped.
     */
    private void endPlayer() {
        if (player != null && groupBuilder != null) {
            // AWAY players go to the away list; every other side, the HOME default included, goes
            // to home.
            if (player.team == Team.AWAY) {
                groupBuilder.addAwayPlayer(player);
            } else {
                groupBuilder.addHomePlayer(player);
            }
        }
        // Cleared even when the player was dropped, so later player keys cannot change a player
        // already handed to the group.
        player = null;
    }

    private void endGroup() {
        if (groupBuilder != null) {
            lineupBuilder.addGroup(groupBuilder.build());
        }
        groupBuilder = null;
    }

    /**
     * Filled field by field by parse; a field whose key never arrives keeps its default: HOME
     * side, PLAYER type, MISSING_NUMBER, country 0 and null names.
     */
    private static final class LineupPlayer implements Player {
        private final String id;
        private final List<Incident> incidents = new ArrayList<>();
        private String name;
        private String shortName;
        private int number = MISSING_NUMBER;
        private int countryId;
        private Team team = Team.HOME;
        private PlayerType type = PlayerType.PLAYER;

        LineupPlayer(String id) {
            this.id = id;
        }

        @Override
        public int getCountryId() {
            return countryId;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public List<Incident> getIncidents() {
            // A read-only view: callers cannot add incidents; only the parser adds them through
            // the field.
            return Collections.unmodifiableList(incidents);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getNumber() {
            return number;
        }

        @Override
        public String getShortName() {
            return shortName;
        }

        @Override
        public Team getTeam() {
            return team;
        }

        @Override
        public PlayerType getType() {
            return type;
        }
    }
}
