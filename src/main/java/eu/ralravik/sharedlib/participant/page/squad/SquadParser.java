/*
 * Builds a Squad of player groups from a keyed feed. A GT key closes any open group and starts a
 * new GroupBuilder. A PI key starts a new PlayerBuilder, and the following player keys fill it.
 * endRow builds that player into the current group, endFeed adds the last open group to the
 * SquadBuilder, and getParsedModel builds the squad from every group added so far.
 */
package eu.ralravik.sharedlib.participant.page.squad;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.participant.page.squad.builder.GroupBuilder;
import eu.ralravik.sharedlib.participant.page.squad.builder.PlayerBuilder;
import eu.ralravik.sharedlib.participant.page.squad.builder.SquadBuilder;
import eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactory;
import eu.ralravik.sharedlib.utils.NumberUtils;

public final class SquadParser implements Parser<Squad> {

    private final ModelFactory modelFactory;
    private final SquadBuilder squadBuilder;

    /**
     * Null until the first GT key and again after each group is added; it holds the group now
     * receiving players.
     */
    private GroupBuilder groupBuilder;
    /**
     * Set by a PI key and cleared in addPlayer, so a row without PI adds no player at endRow.
     */
    private PlayerBuilder playerBuilder;

    public SquadParser(final ModelFactory modelFactory) {
        this.modelFactory = modelFactory;
        this.squadBuilder = new SquadBuilder(modelFactory.getSquadFactory());
    }

    private void addGroup() {
        // The null check lets endFeed and the first GT key call this when no group is open.
        if (null != this.groupBuilder) {
            this.squadBuilder.addGroup(this.groupBuilder.build());
            this.groupBuilder = null;
        }
    }

    private void addPlayer() {
        // Adding a player needs an open group, since groupBuilder is used here without a check.
        if (null != this.playerBuilder) {
            this.groupBuilder.addPlayer(this.playerBuilder.build());
            this.playerBuilder = null;
        }
    }

    @Override
    public void parse(String key, String body) {
        final ParsedKeys parsedKey = ParsedKeys.getByIdent(key);

        // A GT key must come before any GN or player key, and a PI key must come before the other
        // player keys of its row, because those cases use the builders without null checks.
        switch (parsedKey) {
            case GROUP_ID:
                // The previous group is finished before the new builder replaces it, or its
                // players would be lost; the GT body itself is not used, only the key marks a new
                // group.
                this.addGroup();
                this.groupBuilder = new GroupBuilder(this.modelFactory.getGroupFactory());
                break;
            case GROUP_LABEL:
                this.groupBuilder.setLabel(body);
                break;
            case PLAYER_ID:
                this.playerBuilder = new PlayerBuilder(this.modelFactory.getPlayerFactory());
                this.playerBuilder.setId(body);
                break;
            case PLAYER_NAME:
                this.playerBuilder.setName(body);
                break;
            case PLAYER_FLAG_ID:
                this.playerBuilder.setFlagId(NumberUtils.parseIntSafe(body));
                break;
            case PLAYER_JERSEY_NUMBER:
                this.playerBuilder.setJerseyNumber(body);
                break;
            case PLAYER_TYPE_ID:
                this.playerBuilder.setTypeId(NumberUtils.parseIntSafe(body));
                break;
            case PLAYER_PHOTO_NAME:
                this.playerBuilder.setPhotoName(body);
                break;
        }
    }

    @Override
    public Squad getParsedModel() {
        return this.squadBuilder.build();
    }

    @Override
    public void startFeed() {
        // do nothing
    }

    @Override
    public void endFeed() {
        this.addGroup();
    }

    @Override
    public void startRow() {
        // do nothing
    }

    @Override
    public void endRow() {
        this.addPlayer();
    }

    private enum ParsedKeys implements IdentAble<String> {
        GROUP_ID("GT"),
        GROUP_LABEL("GN"),
        PLAYER_ID("PI"),
        PLAYER_NAME("PN"),
        PLAYER_FLAG_ID("PC"),
        PLAYER_JERSEY_NUMBER("PJ"),
        PLAYER_TYPE_ID("TI"),
        PLAYER_PHOTO_NAME("PPU"),
        DEFAULT("");

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(values(), ParsedKeys.DEFAULT);

        private final String ident;

        ParsedKeys(final String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return this.ident;
        }

        public static ParsedKeys getByIdent(final String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
