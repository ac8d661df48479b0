/*
 * Turns an EventEntity into a MeetingRowModel for a race row. Each transform refills the same
 * three owned objects. The entity fills the rank model, which is wrapped in the extended model
 * together with start and end times, participant status, stage and a short stage name. That
 * extended model then goes into the row model along with race name, sport id and tournament stage
 * id. Because the objects are reused, a returned model holds only until the next transform or
 * recycle.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;

public class MeetingRowTransformer implements ModelTransformer<EventEntity, MeetingRowModel> {

    /**
     * One model set per transformer; every transform returns this same object, so callers must
     * consume it before transforming the next entity.
     */
    private final MeetingRowModelImpl meetingRowModel = new MeetingRowModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    private final ExtendedParticipantRankModelImpl extendedParticipantRankModel = new ExtendedParticipantRankModelImpl();
    private final ConfigResolver configResolver;

    public MeetingRowTransformer(ConfigResolver configResolver) {
        this.configResolver = configResolver;
    }

    @Override
    public void recycle() {
        meetingRowModel.recycle();
        extendedParticipantRankModel.recycle();
        participantRankModel.recycle();
    }

    @Override
    public MeetingRowModel transform(EventEntity from) {

        // The race name is taken from the league's category name, not from the event.
        meetingRowModel.setRaceName(from.getLeague().getCategoryName());
        from.prepareParticipantRankModel(participantRankModel);
        extendedParticipantRankModel.setRankModel(participantRankModel);
        extendedParticipantRankModel.setStartTime(from.getStartTime());
        extendedParticipantRankModel.setEndTime(from.getEndTime());
        extendedParticipantRankModel.setEventParticipantStatus(from.getEventParticipantStatus());
        // getById can return null for an unknown stage id, and that null is still stored as the
        // stage.
        EventStage eventStage = EventStage.Companion.getById(from.getStage());
        extendedParticipantRankModel.setEventStage(eventStage);
        // When the stage is null, no stage text is set, so the reused extended model keeps
        // whatever stage text it already holds.
        if (eventStage != null) {
            // The short name is looked up in the default settings for the event's sport id through
            // the injected config resolver.
            extendedParticipantRankModel.setStageText(configResolver.forSettings(Settings.Companion.getDefault(from.getSportId()))
                    .getNames().getEventStageNames().getShortName(eventStage));
        }
        meetingRowModel.setExtendedParticipantRankModel(extendedParticipantRankModel);
        meetingRowModel.setSportId(from.getSportId());
        meetingRowModel.setTournamentStageId(from.getLeague().getTournamentStageId());

        return meetingRowModel;
    }
}
