/*
 * Fills the participant page holder the same way as the team-logo filler, and also writes the
 * participant type name into info2. The country name and flag, name and image, team name (info1),
 * type name (info2) and age line (subtitle1) are filled on every call. The two private helpers
 * turn a null team name or type name into an empty string. The team block is shown only when a
 * team id exists. It then gets a logo through the injected ParticipantLogoFiller and, on tap,
 * always navigates to the team page.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantModelParticipantLogoModelAdapter;
import eu.ralravik.RalraVik_cz.view.event.list.item.CountryFlagFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.navigation.Destination;

public class ParticipantNameTeamNamePlayerPositionAgeTeamLogoViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {
    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller;
    private final ParticipantLogoFiller participantLogoFiller;
    private final CountryFlagFiller countryFlagFiller;

    public ParticipantNameTeamNamePlayerPositionAgeTeamLogoViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                                                      ViewHolderFiller<TextView, String> textViewFiller,
                                                                      ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller,
                                                                      ParticipantLogoFiller participantLogoFiller,
                                                                      CountryFlagFiller countryFlagFiller) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
        this.ageBirthdayTextFiller = ageBirthdayTextFiller;
        this.participantLogoFiller = participantLogoFiller;
        this.countryFlagFiller = countryFlagFiller;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder holder, ParticipantModel dataObject) {
        holder.countryName.setText(dataObject.getCountryName());
        countryFlagFiller.fillHolder(context, holder.countryFlag, dataObject.getCountryId());
        nameImageFiller.fillHolder(context, holder, dataObject);
        // The team name is written before the team-id check, so info1 is filled even when the team
        // block is then hidden.
        textViewFiller.fillHolder(context, holder.info1, formatTeamName(dataObject.getTeamName()));
        textViewFiller.fillHolder(context, holder.info2, formatParticipantType(dataObject));
        ageBirthdayTextFiller.fillHolder(context, holder.subtitle1, dataObject);
        // With no team id only the team block is hidden; info1 and info2 above have already been
        // filled.
        if (dataObject.getTeamId() == null) {
            holder.playerPart.setVisibility(View.GONE);
        } else {
            holder.playerPart.setVisibility(View.VISIBLE);
            // The model is wrapped in an adapter together with the TEAM participant type id, so
            // the logo filler receives the team's data in the form it expects.
            participantLogoFiller.fillHolder(context, holder.imageTeam, new ParticipantModelParticipantLogoModelAdapter(dataObject, Common.ParticipantType.TEAM.getId()));

            // Unlike the other team-logo filler, there is no non-clickable option: a tap always
            // queues navigation to the participant page for this model's sport id and team id.
            holder.playerPart.setOnClickListener(view -> LsFragmentActivity.ActivityTaskQueue.addTask(activity ->
                    activity.navigator.navigateWithinAppTo(new Destination.ParticipantPage(dataObject.getSportId(), dataObject.getTeamId()))
            ));
        }
    }

    /**
     * Returns the participant type's name, or "" when that name is null. getParticipantType()
     * itself is dereferenced without a check, so it must not return null.
     */
    private String formatParticipantType(ParticipantModel participant) {
        String participantTypeName;
        if (participant.getParticipantType().getName() != null) {
            participantTypeName = participant.getParticipantType().getName();
        } else {
            participantTypeName = "";
        }
        return participantTypeName;
    }

    /**
     * Maps a null team name to "", so that, for example, null gives "" and "X" gives "X".
     */
    private String formatTeamName(String teamName) {
        if (teamName != null) {
            return teamName;
        } else {
            return "";
        }
    }
}
