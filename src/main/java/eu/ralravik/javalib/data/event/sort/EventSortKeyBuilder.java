package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * Event key: the league-level prefix of the default builder, then start time and the event's own
 * sort value.
 */
public class EventSortKeyBuilder implements SortKeyBuilder<EventSortKeyParams> {

    private final SortKeyBuilder<DefaultSortKeyBuilderParams> defaultSortKeyBuilder;

    public EventSortKeyBuilder(SortKeyBuilder<DefaultSortKeyBuilderParams> defaultSortKeyBuilder) {
        this.defaultSortKeyBuilder = defaultSortKeyBuilder;
    }

    @Override
    public String build(EventSortKeyParams params) {
        String eventSort = params.getEventSort();
        return defaultSortKeyBuilder.build(SortKeyParts.leagueParams(params))
                + SortKeyParts.pad(params.getStartTime(), 10)
                + (eventSort == null ? "" : eventSort);
    }
}
