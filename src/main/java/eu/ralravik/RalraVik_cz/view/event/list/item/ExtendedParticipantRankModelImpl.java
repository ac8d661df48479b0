/*
 * Mutable holder for a participant's extended rank data: stage title, nested rank model, event
 * stage, start and end times, and a participant status. Setters fill it and the interface getters
 * read it. recycle resets every field so that one instance can be reused.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.multiplatform.EventStage;

public class ExtendedParticipantRankModelImpl implements ExtendedParticipantRankModel {

    private String stageText;
    private ParticipantRankModelImpl rankModel;
    private EventStage eventStage;
    private int startTime;
    private int endTime;
    private int eventParticipantStatus;

    /**
     * Clears references to null and numbers to 0, so after recycling a reader sees a zero time and
     * status rather than stale values.
     */
    public void recycle() {
        stageText = null;
        rankModel = null;
        eventStage = null;
        startTime = 0;
        endTime = 0;
        eventParticipantStatus = 0;
    }

    @Override
    public int getEndTime() {
        return endTime;
    }

    @Override
    public int getEventParticipantStatus() {
        return eventParticipantStatus;
    }

    @Override
    public EventStage getEventStage() {
        return eventStage;
    }

    @Override
    public ParticipantRankModel getRankModel() {
        // Exposed through the interface type, although the setter accepts only the concrete
        // implementation.
        return rankModel;
    }

    @Override
    public String getStageTitle() {
        // The stage title is the text stored by setStageText, returned unchanged.
        return stageText;
    }

    @Override
    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setEventParticipantStatus(int eventParticipantStatus) {
        this.eventParticipantStatus = eventParticipantStatus;
    }

    public void setEventStage(EventStage eventStage) {
        this.eventStage = eventStage;
    }

    /**
     * Stores the reference as is; recycle drops it without recycling the rank model itself.
     */
    public void setRankModel(ParticipantRankModelImpl rankModel) {
        this.rankModel = rankModel;
    }

    public void setStageText(String stageText) {
        this.stageText = stageText;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
