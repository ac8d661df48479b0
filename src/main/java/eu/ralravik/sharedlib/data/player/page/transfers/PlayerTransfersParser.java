/*
 * Turns a stream of ident/value pairs into a PlayerTransferList, with at most one transfer per
 * row. parse routes each recognised pair into shared builders. Dates and reasons go to the
 * transfer builder, and names and logos go to the team builder. The team builder is built as the
 * from-team when the to-team ident arrives, and again as the to-team when the row ends. endRow
 * then hands the finished transfer to a list builder that startFeed creates, so startFeed must run
 * before any row and before getParsedModel.
 */
package eu.ralravik.sharedlib.data.player.page.transfers;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;

public class PlayerTransfersParser implements Parser<PlayerTransferList> {

    private final PlayerTransferListFactory transferListFactory;
    private final TransferModelBuilder transferModelBuilder;
    private final TransferTeamBuilder transferTeamBuilder;
    private PlayerTransferListBuilder playerTransferListBuilder;
    /**
     * Set by a transfer reason and cleared in endRow, so a row that never carried a reason adds
     * nothing to the list.
     */
    private boolean transferAdded;

    public PlayerTransfersParser(PlayerTransferListFactory transferListFactory, TransferModelBuilder transferModelBuilder,
                                 TransferTeamBuilder transferTeamBuilder) {
        this.transferListFactory = transferListFactory;
        this.transferModelBuilder = transferModelBuilder;
        this.transferTeamBuilder = transferTeamBuilder;
    }

    @Override
    public void startFeed() {
        playerTransferListBuilder = new PlayerTransferListBuilder(transferListFactory);
    }

    @Override
    public void startRow() {

    }

    @Override
    public void endRow() {
        if (transferAdded) {
            transferAdded = false;
            // Name and logo parsed after the to-team ident describe the destination team, so the
            // team builder is read a second time here.
            transferModelBuilder.setToTeam(transferTeamBuilder.build());
            playerTransferListBuilder.addTransfer(transferModelBuilder.build());
        }
    }

    @Override
    public void parse(String ident, String value) {
        // Idents missing from ParsedKey come back null, because the lookup below is given null as
        // its fallback, and they are skipped.
        ParsedKey key = ParsedKey.getByIdent(ident);
        if (key == null) {
            return;
        }

        switch (key) {
            case TRANSFER_DATE:
                transferModelBuilder.setTransferDate(value);
                break;
            case TRANSFER_REASON:
                transferAdded = true;
                transferModelBuilder.setTransferReason(value);
                break;
            case TEAM_NAME:
                transferTeamBuilder.setTeamName(value);
                break;
            case TEAM_LOGO:
                transferTeamBuilder.setTeamLogo(value);
                break;
            // Marks the boundary between the two teams: the name and logo parsed so far describe
            // the origin team. FROM_TEAM_ID has no case, so its value is ignored.
            case TO_TEAM_ID:
                transferModelBuilder.setFromTeam(transferTeamBuilder.build());
                break;
        }
    }

    @Override
    public PlayerTransferList getParsedModel() {
        return playerTransferListBuilder.build();
    }

    @Override
    public void endFeed() {

    }

    private enum ParsedKey implements IdentAble<String> {
        TRANSFER_REASON("PAJ"),
        TRANSFER_DATE("PAK"),
        FROM_TEAM_ID("PAL"),
        TO_TEAM_ID("PAM"),
        TEAM_NAME("PAD"),
        TEAM_LOGO("PAE");

        String ident;

        ParsedKey(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        private static ParsedKeyByIdent<String, ParsedKey> keysByIdent = new ParsedKeyByIdent<String, ParsedKey>(values(), null);

        public static ParsedKey getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
