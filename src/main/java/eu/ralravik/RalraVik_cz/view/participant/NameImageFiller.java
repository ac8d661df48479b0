/*
 * Sets the name text directly and passes the rest to ParticipantLogoFiller: the path of the
 * LOGO_MOBILE image variant, the participant's id and sport id, and a player flag worked out from
 * the participant type.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.repository.model.image.Image;

/**
 * The participant's name and logo (or photo, for players) in the page header.
 */
public class NameImageFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder holder, ParticipantModel model) {
        holder.name.setText(model.getName());
        String imagePath = model.getMultiResolutionImage().getImagePath(Image.ImageVariant.LOGO_MOBILE);
        // Every type id other than the team one counts as a player. So any participant that is not
        // a team is drawn as a player.
        boolean isPlayer = model.getParticipantTypeId() != Common.ParticipantType.TEAM.getId();
        ParticipantLogoFiller.fillParticipantLogo(holder.image, imagePath, model.getId(), model.getSportId(), isPlayer);
    }
}
