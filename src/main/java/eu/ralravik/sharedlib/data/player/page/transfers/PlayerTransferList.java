package eu.ralravik.sharedlib.data.player.page.transfers;

import java.util.List;

/**
 * Transfers of a player in feed order.
 */
public interface PlayerTransferList {

    List<TransferModel> getTransfers();
}
