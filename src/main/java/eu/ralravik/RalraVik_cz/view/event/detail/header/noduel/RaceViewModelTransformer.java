package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * Every transform points the same model (and its participant part) at the given event and returns
 * it; recycle clears it.
 */
public class RaceViewModelTransformer implements ModelTransformer<EventModel, RaceViewModel> {

    private final RaceViewModelImpl raceViewModel = new RaceViewModelImpl();
    private final ParticipantViewModelImpl participantViewModel = new ParticipantViewModelImpl();

    @Override
    public RaceViewModel transform(EventModel eventModel) {
        participantViewModel.setEventModel(eventModel);
        raceViewModel.setEventModel(eventModel);
        raceViewModel.setParticipantViewModel(participantViewModel);
        return raceViewModel;
    }

    @Override
    public void recycle() {
        raceViewModel.recycle();
    }
}
