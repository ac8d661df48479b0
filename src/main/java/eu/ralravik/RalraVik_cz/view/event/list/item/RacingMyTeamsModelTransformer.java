/*
 * Turns an EventEntity into a RacingMyTeamsModel by filling three models held as fields. Every
 * call returns the same RacingMyTeamsModelImpl instance and overwrites the previous result. The
 * rank models are filled first and attached, then the entity fills the remaining row fields. Stage
 * text comes from the sport's default settings names and is set only when the stage id maps to a
 * known EventStage.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;

public class RacingMyTeamsModelTransformer implements ModelTransformer<EventEntity, RacingMyTeamsModel> {

    /**
     * These three instances are reused across transform calls, so callers must not hold a returned
     * model while transforming another entity.
     */
    private final RacingMyTeamsModelImpl racingMyTeamsModel = new RacingMyTeamsModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    private final ExtendedParticipantRankModelImpl extendedParticipantRankModel = new ExtendedParticipantRankModelImpl();
    private final ConfigResolver configResolver;

    public RacingMyTeamsModelTransformer(
        ConfigResolver configResolver
    ) {
        this.configResolver = configResolver;
    }

    /**
     * Clears all three reused models; the config resolver is left untouched.
     */
    @Override
    public void recycle() {
        participantRankModel.recycle();
        extendedParticipantRankModel.recycle();
        racingMyTeamsModel.recycle();
    }

    @Override
    public RacingMyTeamsModel transform(EventEntity entity) {
        // The rank models must be filled before prepareRacingMyTeamsModel runs, so the row model
        // already points at the current rank data.
        transform(entity, participantRankModel, extendedParticipantRankModel);
        racingMyTeamsModel.setExtendedParticipantRankModel(extendedParticipantRankModel);

        entity.prepareRacingMyTeamsModel(racingMyTeamsModel);

        return racingMyTeamsModel;
    }

    private void transform(
        EventEntity entity,
        ParticipantRankModelImpl participantRankModel,
        ExtendedParticipantRankModelImpl extendedParticipantRankModel
    ) {
        entity.prepareParticipantRankModel(participantRankModel);
        extendedParticipantRankModel.setRankModel(participantRankModel);
        extendedParticipantRankModel.setStartTime(entity.getStartTime());
        extendedParticipantRankModel.setEndTime(entity.getEndTime());
        extendedParticipantRankModel.setEventParticipantStatus(entity.getEventParticipantStatus());

        // getById can return null for an unknown id; the stage is then set to null and the stage
        // text keeps whatever value the model held before.
        EventStage eventStage = EventStage.Companion.getById(entity.getStage());
        extendedParticipantRankModel.setEventStage(eventStage);

        if (eventStage != null) {
            extendedParticipantRankModel.setStageText(
                configResolver.forSettings(Settings.Companion.getDefault(entity.getSportId())).getNames().getEventStageNames().getShortName(eventStage)
            );
        }
    }

    /**
     * Exposes the same instance that transform returns, not a copy.
     */
    public RacingMyTeamsModelImpl getRacingMyTeamsModel() {
        return racingMyTeamsModel;
    }
}
