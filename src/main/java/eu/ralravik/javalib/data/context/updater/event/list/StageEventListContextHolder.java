/*
 * Abstract, immutable key for a stage event-list context; stage id, sport id and odds flag are
 * fixed in the constructor and only exposed through getters.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies a stage event-list context by stage, sport and odds.
 */
public abstract class StageEventListContextHolder<E> implements ContextHolder<E> {

    /**
     * stageId is stored as given, without a null check; a null one prints as null in toString.
     */
    private final String stageId;
    private final int sportId;
    private final boolean hasOdds;

    public StageEventListContextHolder(String stageId, int sportId, boolean hasOdds) {
        this.stageId = stageId;
        this.sportId = sportId;
        this.hasOdds = hasOdds;
    }

    public String getStageId() {
        return stageId;
    }

    public int getSportId() {
        return sportId;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    @Override
    public String toString() {
        return "StageEventListContextHolder{" +
                "stageId=" + stageId +
                ", " + "sportId=" + sportId +
                ", " + "hasOdds=" + hasOdds +
                '}';
    }
}
