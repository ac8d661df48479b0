package eu.ralravik.RalraVik_cz.view.rankingList;

import android.content.Context;

import eu.ralravik.RalraVik_cz.databinding.RankingListItemTwoParticipantsBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ranking.RankingRow;

/**
 * A ranking row of a pair (doubles): the first participant as in a single row, the second one
 * below it.
 */
public class TwoParticipantsFillerImpl implements ViewHolderFiller<RankingListItemTwoParticipantsBinding, RankingRow> {
    private final DefaultItemFiller defaultItemFiller;

    public TwoParticipantsFillerImpl(DefaultItemFiller defaultItemFiller) {
        this.defaultItemFiller = defaultItemFiller;
    }

    @Override
    public void fillHolder(Context context, RankingListItemTwoParticipantsBinding holder, RankingRow row) {
        defaultItemFiller.fill(holder.rank, holder.points, holder.participantName, holder.countryFlag, row);
        defaultItemFiller.fillParticipant(holder.secondParticipantName, holder.secondCountryFlag, row.getParticipants().get(1));
    }
}
