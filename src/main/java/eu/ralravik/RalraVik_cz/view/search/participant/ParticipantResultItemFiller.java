/*
 * Fills a search result row for a team: shared fields come from the wrapped base filler, then the
 * row's favorite icon is bound to the team and, when a Navigator was supplied, a tap opens that
 * team's participant page.
 */
package eu.ralravik.RalraVik_cz.view.search.participant;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem;
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;
import eu.ralravik.multiplatform.navigation.Destination;
import eu.ralravik.multiplatform.navigation.Navigator;

public class ParticipantResultItemFiller implements ViewHolderFiller<ParticipantResultItemHolder, SearchItem.Participant.Team> {

    private final ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller;
    private final Navigator navigator;

    /**
     * One flag for the whole filler, applied to every row filled after setIsMyFavorite until it
     * changes again.
     */
    private boolean isMyFavorite = false;

    public ParticipantResultItemFiller(ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller) {
        // With no navigator, rows get no click listener from this filler.
        this(baseInfoFiller, null);
    }

    public ParticipantResultItemFiller(ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller,
                                       Navigator navigator) {
        this.baseInfoFiller = baseInfoFiller;
        this.navigator = navigator;
    }

    @Override
    public void fillHolder(Context context, final ParticipantResultItemHolder viewHolder, final SearchItem.Participant.Team model) {
        baseInfoFiller.fillHolder(context, viewHolder, model);
        // The adapter reads the id and sport id from the model on each call rather than copying
        // them at fill time.
        viewHolder.myTeamsIconView.setParticipant(new MyTeamsParticipant() {
            @Override
            public String getId() {
                return model.getParticipantId();
            }

            @Override
            public int getSportId() {
                return model.getSportId();
            }
        }, isMyFavorite);
        if (navigator != null) {
            // The destination is built at tap time from the model captured when this row was
            // filled.
            viewHolder.getRoot().setOnClickListener(view -> navigator.navigateWithinAppTo(
                    new Destination.ParticipantPage(model.getSportId(), model.getParticipantId())));
        }
    }

    public void setIsMyFavorite(boolean isMyFavorite) {
        this.isMyFavorite = isMyFavorite;
    }
}
