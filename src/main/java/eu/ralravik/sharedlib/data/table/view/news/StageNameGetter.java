package eu.ralravik.sharedlib.data.table.view.news;

/**
 * Name of an event stage (e.g. "Finished") of the sport.
 */
public interface StageNameGetter {

    /**
     * Empty for an unknown stage.
     */
    String getName(int stageValue);
}
