/*
 * Fills the duel header of an event detail screen from a DuelViewModel: home and away logos,
 * my-teams icons, event info, stage, service, start time, team info and the audio comment stream
 * button. fillHolder drives the whole pass, delegating to the injected fillers in a fixed order
 * and reading most data from the event model. The audio button is filled only inside an observer
 * registered for the stream button's lifecycle owner, so it refreshes whenever the audio comments
 * manager reports data. A tap on that button toggles playback for this event.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.hilt.modules.AudioCommentsManagerProvider;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.AudioCommentsManager;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.ui.MPView.MPViewJavaCompat;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.multiplatform.feed.image.ImagesModel;
import eu.ralravik.multiplatform.time.DateTimeUtils;
import eu.ralravik.multiplatform.time.FormattedDateTime;
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl;
import eu.ralravik.multiplatform.ui.ViewFiller;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsCallbacks;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsModel;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonFiller;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonModelImpl;
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceHolder;
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundFiller;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.ArrayList;
import java.util.List;

public final class DuelViewFiller implements ViewHolderFiller<DuelViewHolder, DuelViewModel> {

    private final TextWithBackgroundFiller textWithBackgroundFiller;
    private final ModelTransformer<EventModel, TeamInfoModel> teamInfoModelTransformer;
    private final EventViewFiller eventViewFiller;
    private final ViewFiller<ServiceModel, ServiceHolder> serviceFiller;
    private final ViewHolderFiller<TeamInfoHolder, TeamInfoModel> teamInfoFiller;
    private final MyTeams myTeams;
    private final AudioCommentsManagerProvider audioCommentsManagerProvider;
    private final AudioCommentsStreamButtonFiller audioCommentsStreamButtonFiller;
    private final PeriodicEventStageFiller eventStageFiller;
    private final Config config;

    public DuelViewFiller(
            TextWithBackgroundFiller textWithBackgroundFiller,
            ModelTransformer<EventModel, TeamInfoModel> teamInfoModelTransformer,
            EventViewFiller eventViewFiller,
            ViewFiller<ServiceModel, ServiceHolder> serviceFiller,
            ViewHolderFiller<TeamInfoHolder, TeamInfoModel> teamInfoFiller,
            MyTeams myTeams,
            AudioCommentsManagerProvider audioCommentsManagerProvider,
            AudioCommentsStreamButtonFiller audioCommentsStreamButtonFiller,
            Config config,
            PeriodicEventStageFiller eventStageFiller
    ) {
        this.textWithBackgroundFiller = textWithBackgroundFiller;
        this.teamInfoModelTransformer = teamInfoModelTransformer;
        this.eventViewFiller = eventViewFiller;
        this.serviceFiller = serviceFiller;
        this.teamInfoFiller = teamInfoFiller;
        this.myTeams = myTeams;
        this.audioCommentsManagerProvider = audioCommentsManagerProvider;
        this.audioCommentsStreamButtonFiller = audioCommentsStreamButtonFiller;
        this.eventStageFiller = eventStageFiller;
        this.config = config;
    }

    /**
     * Nothing happens when the event has no participant images, so the layout keeps its previous
     * logos.
     */
    private void fillParticipantImage(EventModel eventModel, ParticipantType type, ViewGroup layout) {
        ImagesModel images = eventModel.getParticipantImages();

        if (images != null) {
            String[] participantIds = type == ParticipantType.HOME ? eventModel.homeParticipantIds : eventModel.awayParticipantIds;
            List<ParticipantModel> participantModels = eventModel.getParticipants(type, 1);
            // When the first participant's type id is not allowed by the sport's participant page
            // filter, the ids are replaced by null.
            participantIds = participantModels.size() > 0 && !Dependency.getForConfig(DependencyConfig.forSport(
                            eventModel.sport)).getParticipantPageFilter().isAllowed(participantModels.get(0).getParticipantTypeId()) ?
                    null : participantIds;
            ParticipantLogoFiller.manageParticipantLogos(
                    images,
                    layout,
                    participantIds,
                    eventModel.sportId,
                    getParticipantInGameTypes(eventModel.getParticipants(type))
            );
        }
    }

    /**
     * Wraps each participant's single type id in its own list, giving one entry per participant in
     * order, because manageParticipantLogos reads these by position.
     */
    private List<List<Integer>> getParticipantInGameTypes(List<ParticipantModel> participants) {
        List<List<Integer>> result = new ArrayList<>();

        for (ParticipantModel participant : participants) {
            List<Integer> participantTypes = new ArrayList<>();
            participantTypes.add(participant.getParticipantTypeId());
            result.add(participantTypes);
        }

        return result;
    }

    @Override
    public void fillHolder(final Context context, DuelViewHolder holder, DuelViewModel model) {

        final EventModel eventModel = model.getEventModel();

        fillParticipantImage(eventModel, ParticipantType.HOME, holder.homeImage);
        fillParticipantImage(eventModel, ParticipantType.AWAY, holder.awayImage);

        // The icons are shown and bound only when my teams is enabled for the event's entity. Each
        // icon gets its side's participant only when exactly one is returned, and null otherwise.
        if (myTeams.enabled(eventModel.entity)) {
            // my teams
            holder.homeParticipantMyTeamsIcon.setVisibility(View.VISIBLE);
            holder.awayParticipantMyTeamsIcon.setVisibility(View.VISIBLE);
            List<ParticipantModel> homeParticipantModels = eventModel.getParticipants(ParticipantType.HOME, 1);
            holder.homeParticipantMyTeamsIcon.setParticipant(homeParticipantModels.size() == 1 ? homeParticipantModels.get(0) : null, false);
            List<ParticipantModel> awayParticipantModels = eventModel.getParticipants(ParticipantType.AWAY, 1);
            holder.awayParticipantMyTeamsIcon.setParticipant(awayParticipantModels.size() == 1 ? awayParticipantModels.get(0) : null, false);
        } else {
            holder.homeParticipantMyTeamsIcon.setVisibility(View.GONE);
            holder.awayParticipantMyTeamsIcon.setVisibility(View.GONE);
        }

        // Shared event fields are filled by the generic event view filler before the
        // header-specific parts.
        eventViewFiller.fillEventViewHolder(context, holder, eventModel, false);
        eventStageFiller.fillHolder(
                context,
                holder.periodicEventStageHolder,
                model.getPeriodicEventStageModel()
        );
        serviceFiller.fill(model.getServiceModel(), holder.serviceHolder);
        // The start time is stored in seconds and formatted with the shared time zone provider.
        holder.startTime.setText(
                FormattedDateTime.DateTime.INSTANCE.createFromSeconds(
                        eventModel.startTime, TimeZoneProviderImpl.INSTANCE
                )
        );
        // Either info view may be absent from the layout, in which case its text is skipped.
        if (holder.eventInfo != null) {
            textWithBackgroundFiller.fill(model.getInfoSentenceModel(), MPViewJavaCompat.toMPTextView(holder.eventInfo));
        }
        if (holder.eventInfoMatch != null) {
            textWithBackgroundFiller.fill(model.getInfoSentenceMatchModel(), MPViewJavaCompat.toMPTextView(holder.eventInfoMatch));
        }

        // recycle follows right after the transformed model has been filled, so each transform is
        // paired with one recycle per fill.
        teamInfoFiller.fillHolder(context, holder.teamInfoHolder, teamInfoModelTransformer.transform(eventModel));
        teamInfoModelTransformer.recycle();

        if (eventModel.hasAudioComment()) {
            AudioCommentsStreamButtonModelImpl audioCommentsStreamButtonModelImpl = model.getAudioCommentsStreamButtonModelImpl();

            // Without a lifecycle owner on the stream button, no observer is registered and the
            // button keeps its current state.
            final LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(holder.streamButton);
            if (lifecycleOwner != null) {
                // Each data change rebuilds the button model. It records whether the manager's
                // event id matches this event, the live and finished flags, and the start time
                // converted from seconds to milliseconds, for example 1700 s to 1700000 ms.
                audioCommentsManagerProvider.get().observeDataChanges(lifecycleOwner, data -> {
                    audioCommentsStreamButtonModelImpl.setModel(
                            new AudioCommentsModel(
                                    eventModel.hasAudioComment(),
                                    eventModel.id.equals(data.getEventId()),
                                    eventModel.isLive(),
                                    eventModel.isFinished(),
                                    DateTimeUtils.INSTANCE.getMillisFromSeconds(eventModel.startTime)
                            )
                    );

                    // Callbacks are replaced on every change, and only the logged-in click has an
                    // effect.
                    audioCommentsStreamButtonModelImpl.setAudioCommentsCallbacks(
                            new AudioCommentsCallbacks() {
                                @Override
                                public void onClickLoggedInUser() {
                                    DuelViewFiller.this.onAudioCommentButtonClick(
                                            audioCommentsManagerProvider.get(), eventModel
                                    );
                                }

                                @Override
                                public void onClickNotLoggedInUser() {

                                }
                            }
                    );

                    audioCommentsStreamButtonFiller.fill(
                            audioCommentsStreamButtonModelImpl,
                            MPViewJavaCompat.toMPButtonView(holder.streamButton)
                    );
                });
            }
        } else {
            // Events without audio comments hide the button.
            holder.streamButton.setVisibility(View.GONE);
        }
    }

    private void onAudioCommentButtonClick(AudioCommentsManager audioCommentsManager, EventModel eventModel) {
        // A stream already playing for this event is stopped. Otherwise playback starts with both
        // team names and the URL chosen using the app config's geo IP value.
        if (audioCommentsManager.isPlaying(eventModel.id)) {
            audioCommentsManager.stop(eventModel.id);
        } else {
            audioCommentsManager.play(
                    eventModel.id,
                    eventModel.homeName,
                    eventModel.awayName,
                    eventModel.audioComments.getUrl(config.getApp().getGeoIp())
            );
        }
    }
}
