/*
 * Binds a racing view model onto a participant page row: the date or icon, country flag, rank
 * column, race name and a click listener. The rank column shows either a formatted start time or
 * the rank produced by the rank filler, depending on the event stage type. Its text style is
 * chosen in the same decision.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.ParticipantPageRowNoDuelRacingBinding;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.EventStageType;

public class RaceRowFiller implements ViewHolderFiller<ParticipantPageRacingHolder, ParticipantPageRacingModel> {

    private final ViewHolderFiller<TextView, ParticipantRankModel> rankFiller;
    private final MgIconOrDateFiller mgIconOrDateFiller;
    private final TimeFormatter timeFormatter;
    private final OnClickListenerFactory onClickListenerFactory;

    public RaceRowFiller(ViewHolderFiller<TextView, ParticipantRankModel> rankFiller, MgIconOrDateFiller mgIconOrDateFiller, TimeFormatter timeFormatter, OnClickListenerFactory onClickListenerFactory) {
        this.rankFiller = rankFiller;
        this.mgIconOrDateFiller = mgIconOrDateFiller;
        this.timeFormatter = timeFormatter;
        this.onClickListenerFactory = onClickListenerFactory;
    }

    @Override
    public void fillHolder(Context context, ParticipantPageRacingHolder viewHolder, ParticipantPageRacingModel model) {
        ParticipantPageRowNoDuelRacingBinding binding = viewHolder.getBinding();

        // Fills the date part from the model's date model, which stays null unless a start time
        // was set on the model.
        mgIconOrDateFiller.fill(model.getDateModel(), viewHolder.getDateHolder());

        int countryFlagId = CountryFlagResolverImpl.INSTANCE.resolve(model.getCountryId());
        binding.countryFlag.setImageResource(countryFlagId);

        // Scheduled races show the start time in the rank column. Live races with participant
        // status 0 get the live style. Every other case, including a live race with a non-zero
        // status, uses the plain style with the rank text.
        int stringRes;
        if(model.getParticipantRankModel().eventStageType().equals(EventStageType.Scheduled)){
            stringRes = R.style.ParticipantPageNoDuelText_Scheduled;
            String dateString = timeFormatter.getForRankCol(model.getStartTime());
            binding.racerRank.setText(dateString);
        } else {
            if (model.getParticipantRankModel().eventStageType().equals(EventStageType.Live) && model.getParticipantRankModel().eventParticipantStatus() == 0) {
                stringRes = R.style.ParticipantPageNoDuelText_Live;
            } else {
                stringRes = R.style.ParticipantPageNoDuelText;
            }
            rankFiller.fillHolder(context, binding.racerRank, model.getParticipantRankModel());
        }
        // The text appearance is set after the text in all three branches, so a reused row always
        // gets the style for its current state.
        binding.racerRank.setTextAppearance(stringRes);

        binding.raceName.setText(model.getRaceTitle());
        // A new listener is made on each fill from the model's sport, stage, event and participant
        // ids, so a reused row view opens its current race.
        viewHolder.getRoot().setOnClickListener(onClickListenerFactory.make(new OnClickListenerFactory.OnClickSettings.Builder()
                .setSportId(model.getSportId())
                .setTournamentStageId(model.getTournamentStageId())
                .setEventId(model.getEventId())
                .setEventParticipantId(model.getEventParticipantId())
                .build()
        ));

    }
}
