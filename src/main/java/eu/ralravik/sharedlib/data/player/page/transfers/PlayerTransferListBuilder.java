package eu.ralravik.sharedlib.data.player.page.transfers;

import java.util.ArrayList;
import java.util.List;

public class PlayerTransferListBuilder {

    private final PlayerTransferListFactory factory;
    private final List<TransferModel> transfers = new ArrayList<>();

    public PlayerTransferListBuilder(PlayerTransferListFactory factory) {
        this.factory = factory;
    }

    public PlayerTransferListBuilder addTransfer(TransferModel transfer) {
        transfers.add(transfer);
        return this;
    }

    /**
     * The list gets a copy, so transfers added later do not change it.
     */
    public PlayerTransferList build() {
        return factory.make(new ArrayList<>(transfers));
    }
}
