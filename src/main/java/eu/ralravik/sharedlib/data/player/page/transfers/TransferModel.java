package eu.ralravik.sharedlib.data.player.page.transfers;

/**
 * One transfer of a player.
 */
public final class TransferModel {

    private final String transferDate;
    private final String transferReason;
    private final TransferTeam fromTeam;
    private final TransferTeam toTeam;

    public TransferModel(String transferDate, String transferReason, TransferTeam fromTeam, TransferTeam toTeam) {
        this.transferDate = transferDate;
        this.transferReason = transferReason;
        this.fromTeam = fromTeam;
        this.toTeam = toTeam;
    }

    public String getTransferDate() {
        return transferDate;
    }

    /**
     * E.g. loan or transfer, as text.
     */
    public String getTransferReason() {
        return transferReason;
    }

    /**
     * Null when the feed row gave no source team.
     */
    public TransferTeam getFromTeam() {
        return fromTeam;
    }

    public TransferTeam getToTeam() {
        return toTeam;
    }
}
