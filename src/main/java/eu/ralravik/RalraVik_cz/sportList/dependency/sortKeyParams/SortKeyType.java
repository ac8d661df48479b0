/*
 * Enum of sort key factories, one per kind of event list: plain events, golf without duels, and
 * racing. Each constant wraps an anonymous factory that builds a params object from the event. It
 * puts that object, a sort key builder and a comparator over the same params into a SortKeyImpl.
 * All three route their builder through selectSortKeyBuilder, which swaps in a timeline-based
 * wrapper when the sort params are for my teams.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.sort.EventSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.data.event.sort.GolfEventSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.data.event.sort.ReceEventSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.data.event.sort.TimelineBasedSortKeyBuilder;
import eu.ralravik.RalraVik_cz.data.sort.SportIdFormatter;
import eu.ralravik.RalraVik_cz.data.sort.SportIdFormatterImpl;
import eu.ralravik.javalib.data.event.sort.DefaultSortKeyParams;
import eu.ralravik.javalib.data.event.sort.EventSortKeyBuilder;
import eu.ralravik.javalib.data.event.sort.EventSortKeyParams;
import eu.ralravik.javalib.data.event.sort.GolfEventSortKeyBuilder;
import eu.ralravik.javalib.data.event.sort.GolfEventSortKeyParams;
import eu.ralravik.javalib.data.sort.SortKey;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.data.sort.SortKeyComparatorImpl;
import eu.ralravik.javalib.data.sort.SortKeyImpl;
import eu.ralravik.multiplatform.time.DayResolver;
import eu.ralravik.multiplatform.time.ServerTime;

public enum SortKeyType implements SortKeyFactory {

	/**
	 * The builder is created once when the constant is initialized and reused for every make call.
	 * Event params also get the shared sport id formatter.
	 */
	SORT_TYPE_EVENT(new SortKeyFactory() {
		private final SortKeyBuilder<EventSortKeyParams> eventSortKeyBuilder
				= new EventSortKeyBuilder(DEFAULT_SORT_KEY_BUILDER);

		@Override
		public SortKey make(EventModel event, SortParams sortParams) {
			EventSortKeyParamsImpl sortKeyParams = new EventSortKeyParamsImpl(event, sortParams, getSportIdFormatter());
			return new SortKeyImpl<>(
					sortKeyParams,
					selectSortKeyBuilder(eventSortKeyBuilder, sortParams.isForMyTeams(), sortParams.isSortBySport()),
					new SortKeyComparatorImpl(sortKeyParams));
		}
	}),
	/**
	 * Golf params are built without the sport id formatter and use a golf-specific builder type.
	 */
	SORT_TYPE_NODUEL_GOLF(new SortKeyFactory() {
		private final SortKeyBuilder<GolfEventSortKeyParams> golfEventSortKeyBuilder
				= new GolfEventSortKeyBuilder(DEFAULT_SORT_KEY_BUILDER);

		@Override
		public SortKey make(EventModel event, SortParams sortParams) {
			GolfEventSortKeyParamsImpl sortKeyParams = new GolfEventSortKeyParamsImpl(event, sortParams);
			return new SortKeyImpl<>(
					sortKeyParams,
					selectSortKeyBuilder(golfEventSortKeyBuilder, sortParams.isForMyTeams(), sortParams.isSortBySport()),
					new SortKeyComparatorImpl(sortKeyParams));
		}
	}),
	/**
	 * Uses the same builder class as plain events but pairs it with the ReceEventSortKeyParamsImpl
	 * params.
	 */
	SORT_TYPE_RACING_EVENT(new SortKeyFactory() {
		private final SortKeyBuilder<EventSortKeyParams> raceEventSortKeyBuilder
				= new EventSortKeyBuilder(DEFAULT_SORT_KEY_BUILDER);

		@Override
		public SortKey make(EventModel event, SortParams sortParams) {
			ReceEventSortKeyParamsImpl sortKeyParams = new ReceEventSortKeyParamsImpl(event, sortParams, getSportIdFormatter());
			return new SortKeyImpl<>(
					sortKeyParams,
					selectSortKeyBuilder(raceEventSortKeyBuilder, sortParams.isForMyTeams(), sortParams.isSortBySport()),
					new SortKeyComparatorImpl(sortKeyParams));
		}
	});

	/**
	 * Static fields of an enum are assigned after its constants are built. This formatter may
	 * therefore only be read from inside make, never from a constant's initializer, where it would
	 * still be null.
	 */
	private final static SportIdFormatter sportIdFormatter = new SportIdFormatterImpl();

	private final SortKeyFactory factory;

	SortKeyType(SortKeyFactory factory) {
		this.factory = factory;
	}

	static SportIdFormatter getSportIdFormatter() {
		return sportIdFormatter;
	}

	/**
	 * Raw types let the three differently typed builders share this entry point, which only
	 * delegates to the generic resolver.
	 */
	@SuppressWarnings("unchecked")
	static SortKeyBuilder selectSortKeyBuilder(SortKeyBuilder builder, boolean isForMyTeams, boolean isSortBySport) {
		return resolveSortKeyBuilder(builder, isForMyTeams, isSortBySport);
	}

	// for my teams the builder is wrapped to sort by timeline
	private static <T extends DefaultSortKeyParams> SortKeyBuilder<T> resolveSortKeyBuilder(SortKeyBuilder<T> builder,
			boolean isForMyTeams, boolean isSortBySport) {
		// isSortBySport reaches only the wrapper. With isForMyTeams false and isSortBySport true,
		// the builder comes back unchanged and the sport flag has no effect.
		return isForMyTeams ? new TimelineBasedSortKeyBuilder<>(builder, ServerTime.INSTANCE, DayResolver.INSTANCE, isSortBySport) : builder;
	}

	/**
	 * Delegates to this constant's own factory, so a SortKeyType value can be used wherever a
	 * SortKeyFactory is expected.
	 */
	@Override
	public SortKey make(EventModel event, SortParams sortParams) {
		return factory.make(event, sortParams);
	}
}
