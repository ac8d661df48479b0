/*
 * Chooses which of three item parsers handles a found item, using the id and the optional name in
 * the item's type object. SearchFeedParser calls resolve for each item that passed the filter,
 * then hands the same item to the parser it gets back.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;

/**
 * Picks the parser of an item by its type: competitions (type 1), players (type 4 or a player in
 * a team), else teams.
 */
public class ResultItemTypeResolver {

    static final int TYPE_TOURNAMENT = 1;
    static final int TYPE_PLAYER = 4;
    static final String TYPE_NAME_PLAYER_IN_TEAM = "PlayerInTeam";

    private final ResultItemParser teamParser;
    private final ResultItemParser playerParser;
    private final ResultItemParser tournamentParser;

    public ResultItemTypeResolver(ResultItemParser teamParser, ResultItemParser playerParser, ResultItemParser tournamentParser) {
        this.teamParser = teamParser;
        this.playerParser = playerParser;
        this.tournamentParser = tournamentParser;
    }

    public ResultItemParser resolve(JSONObject item) throws JSONException {
        JSONObject type = item.getJSONObject(SearchFeedParser.KEY_TYPE);
        // Any JSONException from reading the type object or its id goes up to SearchFeedParser,
        // which then skips only this item.
        int typeId = type.getInt(SearchFeedParser.KEY_ID);
        if (typeId == TYPE_TOURNAMENT) {
            return tournamentParser;
        }
        // Because of the has check, a type without a name goes to the team parser unless its id is
        // 4. For example, id 2 with the name PlayerInTeam still gets the player parser.
        if (typeId == TYPE_PLAYER || (type.has(SearchFeedParser.KEY_NAME) && TYPE_NAME_PLAYER_IN_TEAM.equals(type.getString(SearchFeedParser.KEY_NAME)))) {
            return playerParser;
        }
        // Every other case ends here, for example id 2 with no name or with any other name.
        return teamParser;
    }
}
