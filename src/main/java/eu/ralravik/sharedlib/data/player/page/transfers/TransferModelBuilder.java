/*
 * Fills one TransferModel at a time from setter calls; any field not set before build stays null
 * in the result.
 */
package eu.ralravik.sharedlib.data.player.page.transfers;

/**
 * build hands out the transfer and clears the builder for the next row.
 */
public class TransferModelBuilder {

    private String transferDate;
    private String transferReason;
    private TransferTeam fromTeam;
    private TransferTeam toTeam;

    public TransferModelBuilder setTransferDate(String transferDate) {
        this.transferDate = transferDate;
        return this;
    }

    public TransferModelBuilder setTransferReason(String transferReason) {
        this.transferReason = transferReason;
        return this;
    }

    public TransferModelBuilder setFromTeam(TransferTeam fromTeam) {
        this.fromTeam = fromTeam;
        return this;
    }

    public TransferModelBuilder setToTeam(TransferTeam toTeam) {
        this.toTeam = toTeam;
        return this;
    }

    /**
     * Example: set the date and the to-team, then build, then set only the date and build again:
     * the second transfer has null teams, because the first build cleared them.
     */
    public TransferModel build() {
        TransferModel transfer = new TransferModel(transferDate, transferReason, fromTeam, toTeam);
        // Clearing after construction keeps the values in the returned transfer while stopping
        // them from leaking into the next row.
        transferDate = null;
        transferReason = null;
        fromTeam = null;
        toTeam = null;
        return transfer;
    }
}
