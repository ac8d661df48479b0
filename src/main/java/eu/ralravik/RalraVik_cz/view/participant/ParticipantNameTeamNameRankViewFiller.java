/*
 * Fills country, name and image like the other header fillers, but has no age filler: subtitle1 is
 * just hidden. The team name goes to info1 through textViewFiller and the ranking to info2 through
 * RankFiller, so each line disappears when its value is missing. The player part is hidden on
 * every fill.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.CountryFlagFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Participant header with name, image, country, the team name (first info line) and the ranking
 * position (second info line); no age and no team part.
 */
public class ParticipantNameTeamNameRankViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {
    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final CountryFlagFiller countryFlagFiller;
    private final RankFiller rankFiller;

    public ParticipantNameTeamNameRankViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                                 ViewHolderFiller<TextView, String> textViewFiller,
                                                 CountryFlagFiller countryFlagFiller,
                                                 RankFiller rankFiller) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
        this.countryFlagFiller = countryFlagFiller;
        this.rankFiller = rankFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder holder, ParticipantModel model) {
        holder.countryName.setText(model.getCountryName());
        countryFlagFiller.fillHolder(context, holder.countryFlag, model.getCountryId());
        nameImageFiller.fillHolder(context, holder, model);
        // subtitle1 is only set to GONE, with no text written. Its old text stays in the hidden
        // view.
        holder.subtitle1.setVisibility(View.GONE);
        textViewFiller.fillHolder(context, holder.info1, model.getTeamName());
        // With no rank, RankFiller hides info2. The header can then show only the team name, or
        // neither line.
        rankFiller.fillHolder(context, holder.info2, model);
        holder.playerPart.setVisibility(View.GONE);
    }
}
