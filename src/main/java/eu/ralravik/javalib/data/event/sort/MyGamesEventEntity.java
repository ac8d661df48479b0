package eu.ralravik.javalib.data.event.sort;

/**
 * An event as "my games" keep it.
 */
public interface MyGamesEventEntity {

    String getId();

    int getSportId();

    String getTemplateId();

    boolean hasLeague();

    boolean isFinished();

    int getStartTime();

    int getEndTime();

    /**
     * Whether the event's parsed data may be cached for my games.
     */
    boolean myGamesCacheEnabled();
}
