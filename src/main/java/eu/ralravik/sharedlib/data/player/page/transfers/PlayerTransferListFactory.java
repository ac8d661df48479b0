/*
 * Wraps a transfer list in a read-only PlayerTransferList.
 */
package eu.ralravik.sharedlib.data.player.page.transfers;

import java.util.Collections;
import java.util.List;

public class PlayerTransferListFactory {

    public PlayerTransferList make(List<TransferModel> transfers) {
        // The view blocks writes through getTransfers but still reflects changes to the passed
        // list; PlayerTransferListBuilder passes a fresh copy.
        final List<TransferModel> list = Collections.unmodifiableList(transfers);
        return new PlayerTransferList() {
            @Override
            public List<TransferModel> getTransfers() {
                return list;
            }
        };
    }
}
