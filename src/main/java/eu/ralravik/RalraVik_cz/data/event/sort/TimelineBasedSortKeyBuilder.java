package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.javalib.data.event.sort.DefaultSortKeyParams;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.DayResolver;

import java.util.Locale;

/**
 * The favourites' order: events grouped by day, oldest day first, then (when sorting by sport)
 * by sport, then in the wrapped builder's order within the group.
 */
public class TimelineBasedSortKeyBuilder<T extends DefaultSortKeyParams> implements SortKeyBuilder<T> {

    /**
     * Shifts the day offset (negative for past days) so every key part is a non-negative number
     * of the same width.
     */
    private static final int DAY_SHIFT = 100000;

    private final SortKeyBuilder<T> builder;
    private final CurrentTime currentTime;
    private final DayResolver dayResolver;
    private final boolean sortBySport;

    public TimelineBasedSortKeyBuilder(SortKeyBuilder<T> builder, CurrentTime currentTime, DayResolver dayResolver,
                                       boolean sortBySport) {
        this.builder = builder;
        this.currentTime = currentTime;
        this.dayResolver = dayResolver;
        this.sortBySport = sortBySport;
    }

    @Override
    public String build(T params) {
        int day = dayResolver.getDay(currentTime, params.getStartTime(), params.getEndTime());
        StringBuilder key = new StringBuilder(String.format(Locale.US, "%06d", day + DAY_SHIFT));
        if (sortBySport) {
            key.append(String.format(Locale.US, "%04d", params.getSportOrder()));
        }
        return key.append(builder.build(params)).toString();
    }
}
