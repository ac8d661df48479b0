/*
 * Reusable row model for a duel result that exposes the home and away names of the held
 * EventModel, plus a date model built from its start time. setEventModel must run before the
 * getters, because getHome and getAway dereference the event model and recycle sets it to null.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel;

class DuelOneResultRowModelImpl implements DuelOneResultRowModel {

    private EventModel eventModel;
    private MgIconOrDateModel.DateModel dateModel;

    public void recycle(){
        eventModel = null;
        dateModel = null;
    }
    public void setEventModel(EventModel eventModel){
        this.eventModel = eventModel;
        // Rebuilt on each set so the date always follows the current event's startTime rather than
        // the previous row's.
        dateModel = new MgIconOrDateModel.DateModel(eventModel.startTime);
    }

    @Override
    public String getAway() {
        return this.eventModel.awayName;
    }

    @Override
    public MgIconOrDateModel getDateModel() {
        return this.dateModel;
    }

    @Override
    public EventModel getEventModel() {
        return this.eventModel;
    }

    @Override
    public String getHome() {
        return  this.eventModel.homeName;

    }
}
