/*
 * Writes only the name and country itself and needs just the flag filler. The image, subtitle,
 * both info lines and the player part are switched off by visibility alone; their text is left as
 * it was.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.CountryFlagFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * The plainest participant header: the name with the country; no image, age, info lines or team
 * part.
 */
public class ParticipantNameShortViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {
    private final CountryFlagFiller countryFlagFiller;

    public ParticipantNameShortViewFiller(CountryFlagFiller countryFlagFiller) {
        this.countryFlagFiller = countryFlagFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder holder, ParticipantModel model) {
        holder.name.setText(model.getName());
        holder.countryName.setText(model.getCountryName());
        countryFlagFiller.fillHolder(context, holder.countryFlag, model.getCountryId());
        // These five views are only set to GONE, not cleared. The header then has just the name
        // and the country row.
        holder.image.setVisibility(View.GONE);
        holder.subtitle1.setVisibility(View.GONE);
        holder.info1.setVisibility(View.GONE);
        holder.info2.setVisibility(View.GONE);
        holder.playerPart.setVisibility(View.GONE);
    }
}
