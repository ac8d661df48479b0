/*
 * Fills a player row in search results by passing the fields every search item shares to a base
 * filler. Then, when a navigator was supplied, it makes the row's root view open that player's
 * page.
 */
package eu.ralravik.RalraVik_cz.view.search.player;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem;
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.navigation.Destination;
import eu.ralravik.multiplatform.navigation.Navigator;

public class PlayerResultItemFiller implements ViewHolderFiller<PlayerResultItemHolder, SearchItem.Participant.Player> {

    private final ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller;
    private final Navigator navigator;

    /**
     * Leaves the navigator null, so rows filled by this instance get no click handler.
     */
    public PlayerResultItemFiller(ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller) {
        this(baseInfoFiller, null);
    }

    public PlayerResultItemFiller(ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller, Navigator navigator) {
        this.baseInfoFiller = baseInfoFiller;
        this.navigator = navigator;
    }

    @Override
    public void fillHolder(Context ctx, PlayerResultItemHolder h, SearchItem.Participant.Player player) {
        baseInfoFiller.fillHolder(ctx, h, player);
        // The player page destination is built from the player's sport id and participant id only
        // when the row is tapped.
        if (navigator != null) {
            h.getRoot().setOnClickListener(v -> navigator.navigateWithinAppTo(new Destination.PlayerPage(player.getSportId(), player.getParticipantId())));
        }
    }
}
