/*
 * Turns an EventModel into the duel header view model. It reuses one DuelViewModelImpl and one
 * audio-comments button model for all calls instead of allocating per event. Each transform fills
 * the model from the event, builds a service model for it, and attaches the shared button model.
 * recycle clears the reused view model.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.service.ServiceModelFactory;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonModelImpl;
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel;

public class DuelViewModelTransformer implements ModelTransformer<EventModel, DuelViewModel> {

    /**
     * The same instance is returned by every transform, so a result from an earlier call changes
     * when transform runs again.
     */
    private final DuelViewModelImpl duelViewModel = new DuelViewModelImpl();
    /**
     * This is created once with server time and attached unchanged to every result.
     */
    private final AudioCommentsStreamButtonModelImpl audioCommentsStreamButtonModel = new AudioCommentsStreamButtonModelImpl(
            ServerTime.INSTANCE
    );
    @Override
    public DuelViewModel transform(EventModel eventModel) {
        duelViewModel.setEventModel(eventModel);

        // A new factory is built per call, and the service model is derived from the same event.
        final ServiceModel serviceModel = new ServiceModelFactory().createModelForDetail(eventModel);
        duelViewModel.setServiceModel(serviceModel);
        duelViewModel.setAudioCommentsStreamButtonModel(audioCommentsStreamButtonModel);

        return duelViewModel;
    }

    @Override
    public void recycle() {
        duelViewModel.recycle();
    }
}
