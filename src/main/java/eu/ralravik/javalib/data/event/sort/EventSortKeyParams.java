package eu.ralravik.javalib.data.event.sort;

public interface EventSortKeyParams extends DefaultSortKeyParams {

    /**
     * The event's own sort value within its league and start time.
     */
    String getEventSort();
}
