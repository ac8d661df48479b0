/*
 * Same steps as the name-and-age header, except info1 gets the participant's team name through
 * textViewFiller. info2 gets a null text and the player part is hidden. imageTeam is not touched
 * here, so no team logo is loaded.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.CountryFlagFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Participant header with name, image, country, age and the team name (first info line), without
 * a team logo or link.
 */
public class ParticipantNameTeamNameAgeViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {
    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller;
    private final CountryFlagFiller countryFlagFiller;

    public ParticipantNameTeamNameAgeViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                                ViewHolderFiller<TextView, String> textViewFiller,
                                                ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller,
                                                CountryFlagFiller countryFlagFiller) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
        this.ageBirthdayTextFiller = ageBirthdayTextFiller;
        this.countryFlagFiller = countryFlagFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder holder, ParticipantModel model) {
        holder.countryName.setText(model.getCountryName());
        countryFlagFiller.fillHolder(context, holder.countryFlag, model.getCountryId());
        nameImageFiller.fillHolder(context, holder, model);
        ageBirthdayTextFiller.fillHolder(context, holder.subtitle1, model);
        // The team name goes through textViewFiller. With TextViewFiller, a participant whose team
        // name is null or empty gets no first info line, not an empty one.
        textViewFiller.fillHolder(context, holder.info1, model.getTeamName());
        // Passing null resets info2 on every fill. A holder reused from a header that filled it
        // therefore shows nothing there.
        textViewFiller.fillHolder(context, holder.info2, null);
        // The player part is hidden on each fill, whatever state the reused holder had.
        holder.playerPart.setVisibility(View.GONE);
    }
}
