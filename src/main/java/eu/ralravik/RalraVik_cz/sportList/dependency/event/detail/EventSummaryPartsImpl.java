/*
 * Holds the extra data part used in an event summary and builds it through a Builder, so an unset
 * part falls back to a shared empty part. The empty part maps any EventModel to an empty list, so
 * getExtraEventDataPart returns a usable part unless the caller passed null to
 * setExtraEventDataPart.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.EventSummaryDataPart;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

import java.util.Collections;

public class EventSummaryPartsImpl implements EventSummaryParts {
    /**
     * A single stateless lambda shared by all instances; Collections.emptyList() is immutable, so
     * callers must not add to the list it returns.
     */
    private static final EventSummaryDataPart<TabListableInterface, EventModel> EMPTY_PART
            = eventModel -> Collections.emptyList();

    /**
     * The raw return type lets the Builder assign this to its typed field through an unchecked
     * conversion.
     */
    static EventSummaryDataPart getEmptyPart() {
        return EMPTY_PART;
    }

    private final EventSummaryDataPart<TabListableInterface, EventModel> extraEventDataPart;

    private EventSummaryPartsImpl(EventSummaryDataPart<TabListableInterface, EventModel> extraEventDataPart) {
        this.extraEventDataPart = extraEventDataPart;
    }

    @Override
    public EventSummaryDataPart<TabListableInterface, EventModel> getExtraEventDataPart() {
        return extraEventDataPart;
    }

    public static class Builder {
        /**
         * Starts as the empty part, so build() works without any setter call.
         */
        private EventSummaryDataPart<TabListableInterface, EventModel> extraEventDataPart = getEmptyPart();

        public EventSummaryPartsImpl build() {
            return new EventSummaryPartsImpl(extraEventDataPart);
        }

        public Builder setExtraEventDataPart(EventSummaryDataPart<TabListableInterface, EventModel> extraEventDataPart) {
            this.extraEventDataPart = extraEventDataPart;
            return this;
        }
    }
}
