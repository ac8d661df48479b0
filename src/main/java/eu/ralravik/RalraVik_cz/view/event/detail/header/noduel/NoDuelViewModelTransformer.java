/*
 * Maps an event to the non-duel header model by refilling one shared NoDuelViewModelImpl.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.ModelTransformer;

public class NoDuelViewModelTransformer implements ModelTransformer<EventModel, NoDuelViewModel> {

    /**
     * Every transform returns this same instance, so a later call overwrites what an earlier
     * result showed.
     */
    private NoDuelViewModelImpl noDuelViewModel = new NoDuelViewModelImpl();

    @Override
    public NoDuelViewModel transform(EventModel eventModel) {
        noDuelViewModel.setEventModel(eventModel);
        return noDuelViewModel;
    }

    @Override
    public void recycle() {
        noDuelViewModel.recycle();
    }
}
