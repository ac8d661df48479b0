package eu.ralravik.RalraVik_cz.view.rankingList;

import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.javalib.data.ranking.RankingRow;

/**
 * Fills the parts every ranking row has: the rank, the result and the first participant's name
 * and country flag. A row without participants shows an empty name and no flag.
 */
public class DefaultItemFiller {

    public void fill(TextView rank, TextView points, TextView participantName, ImageView countryFlag, RankingRow row) {
        rank.setText(row.getRank());
        points.setText(row.getResult());
        if (row.getParticipants() == null || row.getParticipants().isEmpty()) {
            participantName.setText("");
            countryFlag.setImageDrawable(null);
            return;
        }
        fillParticipant(participantName, countryFlag, row.getParticipants().get(0));
    }

    public void fillParticipant(TextView participantName, ImageView countryFlag, RankingRow.Participant participant) {
        participantName.setText(participant.getName());
        countryFlag.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(participant.getCountryId()));
    }
}
