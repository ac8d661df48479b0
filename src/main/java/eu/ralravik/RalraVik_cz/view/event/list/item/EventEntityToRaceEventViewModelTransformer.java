package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * The three models are created once and reused, so every transform returns the same instance and
 * overwrites the previous result. The first-in-list flag given at construction marks every result.
 */
public class EventEntityToRaceEventViewModelTransformer implements ModelTransformer<EventEntity, RaceEventViewModel> {

    private final RaceEventViewModelImpl raceEventViewModel = new RaceEventViewModelImpl();
    private final NoDuelEventModelImpl noDuelEventModel = new NoDuelEventModelImpl();
    private final ParticipantRankModelImpl participantRankModel = new ParticipantRankModelImpl();
    private final boolean isFirstInList;

    public EventEntityToRaceEventViewModelTransformer(boolean isFirstInList) {
        this.isFirstInList = isFirstInList;
    }

    @Override
    public void recycle() {
        raceEventViewModel.recycle();
        noDuelEventModel.recycle();
        participantRankModel.recycle();
    }

    @Override
    public RaceEventViewModel transform(EventEntity data) {
        data.prepareRaceEventViewModel(raceEventViewModel);
        data.prepareNoDuelEventModel(noDuelEventModel);
        data.prepareParticipantRankModel(participantRankModel);
        // Linking happens after all three prepare calls, so each parent holds its freshly filled
        // child.
        noDuelEventModel.setParticipantRankModel(participantRankModel);
        raceEventViewModel.setNoDuelEventModel(noDuelEventModel);
        raceEventViewModel.setIsFirst(isFirstInList);

        return raceEventViewModel;
    }
}
