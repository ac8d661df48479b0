/*
 * Converts an EventEntity into a racing row model by copying ids, start time, country, sport, rank
 * data and a composed race title onto one model object. The same rank model and racing model
 * instances are refilled on every transform. Each returned model therefore only holds its values
 * until the next transform or recycle call.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;

public class ParticipantPageRacingModelTransformer implements ModelTransformer<EventEntity, ParticipantPageRacingModel> {
    ParticipantRankModelImpl participantRankModel;

    {
        participantRankModel = new ParticipantRankModelImpl();
    }

    ParticipantPageRacingModelImpl racingModel;

    {
        racingModel = new ParticipantPageRacingModelImpl();
    }

    @Override
    public void recycle() {
        participantRankModel.recycle();
        racingModel.recycle();
    }

    @Override
    public ParticipantPageRacingModel transform(EventEntity model) {
        // The entity writes its rank data into the shared rank model, which is then attached to
        // the racing model.
        model.prepareParticipantRankModel(participantRankModel);
        racingModel.setParticipantRankModel(participantRankModel);
        racingModel.setStartTime(model.getStartTime());
        racingModel.setCountryId(model.getLeague().getCountryId());
        racingModel.setSportId(model.getSportId());
        racingModel.setEventId(model.getModel().getNoDuelId());
        racingModel.setEventParticipantId(model.getId());
        String raceTitleTemp = model.getLeague().getShortName();
        EventStage stage = EventStage.Companion.getById(model.getStage());
        // A stage suffix is added only for a known stage that is after the day or of an
        // after-stage type. For example, the league short name "Cup" with such a stage becomes
        // "Cup - " followed by the stage name resolved from the sport's default settings.
        if (stage != null && (model.isStageAfterDay() || EventStage.Companion.isAfterStageType(stage))) {
            Settings settings = Settings.Companion.getDefault(model.getSportId());
            raceTitleTemp = raceTitleTemp + " - " + ConfigResolver.INSTANCE.forSettings(settings).getNames().getEventStageNames().getName(stage);
        }
        racingModel.setRaceTitle(raceTitleTemp);
        racingModel.setTournamentStageId(model.getLeague().getTournamentStageId());
        return racingModel;
    }
}
