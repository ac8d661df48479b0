/*
 * Builds the header from the injected fillers in a fixed order: first the country text and flag,
 * then the name and image through nameImageFiller, then the age in subtitle1. Both info lines are
 * handed a null text, and the player part is hidden. So a reused holder keeps nothing of this kind
 * from an earlier fill. The four fillers arrive through the constructor, and only the country name
 * is written here directly.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.CountryFlagFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Participant header with name, image, country and age; no team part and no info lines.
 */
public class ParticipantNameAgeViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {
    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller;
    private final CountryFlagFiller countryFlagFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;

    public ParticipantNameAgeViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                        ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller,
                                        CountryFlagFiller countryFlagFiller,
                                        ViewHolderFiller<TextView, String> textViewFiller) {
        this.nameImageFiller = nameImageFiller;
        this.ageBirthdayTextFiller = ageBirthdayTextFiller;
        this.countryFlagFiller = countryFlagFiller;
        this.textViewFiller = textViewFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder holder, ParticipantModel model) {
        holder.countryName.setText(model.getCountryName());
        countryFlagFiller.fillHolder(context, holder.countryFlag, model.getCountryId());
        nameImageFiller.fillHolder(context, holder, model);
        ageBirthdayTextFiller.fillHolder(context, holder.subtitle1, model);
        // The call passes null instead of being skipped, so the filler still resets the line. With
        // TextViewFiller, null empties the text and sets the view to GONE.
        textViewFiller.fillHolder(context, holder.info1, null);
        textViewFiller.fillHolder(context, holder.info2, null);
        // The player part is hidden on every fill. It stays hidden even if an earlier fill of this
        // holder showed it.
        holder.playerPart.setVisibility(View.GONE);
    }
}
