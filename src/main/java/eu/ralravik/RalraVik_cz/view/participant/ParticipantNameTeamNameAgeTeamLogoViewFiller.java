/*
 * Fills a participant page holder from a ParticipantModel: the country name and flag, the name and
 * image through the injected name filler, and the age line in subtitle1. The team block
 * (playerPart) is shown only when the model has a team id. In that case it gets the team name in
 * info1 and the team logo in imageTeam. The clickableTeam flag is fixed at construction. It
 * decides whether tapping the team block queues navigation to the team's participant page, or
 * whether the block and the logo are made non-clickable.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.CountryFlagFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.navigation.Destination;

public class ParticipantNameTeamNameAgeTeamLogoViewFiller implements ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> {
    private final ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller;
    private final ViewHolderFiller<TextView, String> textViewFiller;
    private final ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller;
    private final CountryFlagFiller countryFlagFiller;
    /**
     * When true, a tap on the team block navigates to the team's page; when false, both the block
     * and the logo are set non-clickable.
     */
    private final boolean clickableTeam;

    public ParticipantNameTeamNameAgeTeamLogoViewFiller(ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantModel> nameImageFiller,
                                                        ViewHolderFiller<TextView, String> textViewFiller,
                                                        ViewHolderFiller<TextView, ParticipantModel> ageBirthdayTextFiller,
                                                        CountryFlagFiller countryFlagFiller,
                                                        boolean clickableTeam) {
        this.nameImageFiller = nameImageFiller;
        this.textViewFiller = textViewFiller;
        this.ageBirthdayTextFiller = ageBirthdayTextFiller;
        this.countryFlagFiller = countryFlagFiller;
        this.clickableTeam = clickableTeam;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageInfoViewHolder holder, ParticipantModel dataObject) {
        holder.countryName.setText(dataObject.getCountryName());
        countryFlagFiller.fillHolder(context, holder.countryFlag, dataObject.getCountryId());
        nameImageFiller.fillHolder(context, holder, dataObject);
        ageBirthdayTextFiller.fillHolder(context, holder.subtitle1, dataObject);
        // A null team id hides the team block and skips the team name, the logo and any click
        // setup.
        if (dataObject.getTeamId() == null) {
            holder.playerPart.setVisibility(View.GONE);
        } else {
            // Both the team part and the logo are made visible here.
            holder.playerPart.setVisibility(View.VISIBLE);
            holder.imageTeam.setVisibility(View.VISIBLE);
            textViewFiller.fillHolder(context, holder.info1, dataObject.getTeamName());
            // The logo is drawn by the static ParticipantLogoFiller helper from the team image,
            // team id and sport id.
            ParticipantLogoFiller.fillParticipantLogo(holder.imageTeam, dataObject.getTeamImage(), dataObject.getTeamId(), dataObject.getSportId(), false);

            if (clickableTeam) {
                // The tap does not navigate directly: it adds a task to
                // LsFragmentActivity.ActivityTaskQueue, and that task receives an activity and
                // navigates within the app to the participant page for the sport id and team id
                // taken from this model.
                holder.playerPart.setOnClickListener(view -> LsFragmentActivity.ActivityTaskQueue.addTask(activity ->
                        activity.navigator.navigateWithinAppTo(new Destination.ParticipantPage(dataObject.getSportId(), dataObject.getTeamId()))
                ));
            } else {
                // This branch sets no listener; it only turns clickability off on the logo and on
                // the team block.
                holder.imageTeam.setClickable(false);
                holder.playerPart.setClickable(false);
            }
        }
    }
}
