/*
 * Fills a one-participant ranking row by delegating rank, result, name and flag to the shared
 * DefaultItemFiller, then setting the name's enabled state from the resolver's verdict for the
 * row.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.content.Context;

import eu.ralravik.RalraVik_cz.databinding.RankingListItemBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ranking.ParticipantPageEnableResolver;
import eu.ralravik.javalib.data.ranking.RankingRow;

/**
 * A ranking row of one participant. The name is shown enabled only where the row can open the
 * participant's page.
 */
public class ParticipantFillerImpl implements ViewHolderFiller<RankingListItemBinding, RankingRow> {
    private final DefaultItemFiller defaultItemFiller;
    private final ParticipantPageEnableResolver participantPageEnableResolver;

    public ParticipantFillerImpl(DefaultItemFiller defaultItemFiller, ParticipantPageEnableResolver participantPageEnableResolver) {
        this.defaultItemFiller = defaultItemFiller;
        this.participantPageEnableResolver = participantPageEnableResolver;
    }

    @Override
    public void fillHolder(Context context, RankingListItemBinding holder, RankingRow row) {
        defaultItemFiller.fill(holder.rank, holder.points, holder.participantName, holder.countryFlag, row);
        // Set on every fill, after the shared filler, so a reused row's enabled state always
        // matches its current row.
        holder.participantName.setEnabled(participantPageEnableResolver.isEnabledFor(row));
    }
}
