/*
 * Turns an event entity into the model of a horse racing list row, reusing three model instances
 * owned by the transformer. Each transform has the entity fill the horse, no-duel and participant
 * rank models. It then links the rank model into the no-duel model and the no-duel model into the
 * horse model. Because the same instances are returned every time, a result is overwritten by the
 * next transform call.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;

public class EventEntityToHorseEventViewModelTransformer implements ModelTransformer<EventEntity, HorseEventViewModel> {

    private final HorseEventViewModelImpl horseEventViewModel = new HorseEventViewModelImpl();
    private final NoDuelEventModelImpl noDuelEventModel = new NoDuelEventModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();

    @Override
    public void recycle() {
        // Resets all three reused models, including the ones reachable through the returned horse
        // model.
        horseEventViewModel.recycle();
        noDuelEventModel.recycle();
        participantRankModel.recycle();
    }

    @Override
    public HorseEventViewModel transform(EventEntity data) {
        data.prepareHorseEventViewModel(horseEventViewModel);
        data.prepareNoDuelEventModel(noDuelEventModel);
        data.prepareParticipantRankModel(participantRankModel);
        // Linking happens after the entity has filled each model, so the nested references point
        // at the freshly prepared instances.
        noDuelEventModel.setParticipantRankModel(participantRankModel);
        horseEventViewModel.setNoDuelEventModel(noDuelEventModel);

        return horseEventViewModel;
    }

    /**
     * Stores the odds flag on the shared no-duel model and returns this transformer, so it can be
     * chained after construction.
     */
    public EventEntityToHorseEventViewModelTransformer setShowOdds(boolean showOdds){
        noDuelEventModel.setShowOdds(showOdds);
        return this;
    }
}
