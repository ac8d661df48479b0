/*
 * Downloads event detail tab feeds through a wrapped MultiUpdater and turns each finished load
 * into EventDetailTabs, pairing the feeds extracted from the event entity with feed signs made
 * from it. Every wrapped callback first goes to externalCallbacks; only error and finish then
 * update this updater's state and run its own callbacks. The wrapped updater starts with an empty
 * feed set; rebuild and refresh pass feed sets straight through to it.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs.TabFeedsUpdaterFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.MultiUpdaterImplBuilder;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedListImpl;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedTypeResolver;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabsImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;

import java.util.Collection;
import java.util.HashSet;

/**
 * Event detail tab feeds updater
 * Downloads the tab feeds through a wrapped multi updater
 */
public class TabFeedsDownloader extends AbstractUpdater<EventDetailTabs> implements MultiUpdater<EventDetailTabs> {

	/** wrapped updater callbacks */
	private Callbacks<Collection<Response>> callbacks = new Callbacks<Collection<Response>>() {

		// External callbacks hear of the error before this updater flags itself and notifies its
		// own listeners.
		@Override
		public void onNetworkError(boolean shouldRetry) {
			externalCallbacks.onNetworkError(shouldRetry);
			forceSetIsInNetworkError(true);
			runOnNetworkErrorCallbacks(shouldRetry);
		}

		@Override
		public void onLoadFinished(Collection<Response> feeds) {
			// External callbacks get the raw responses first; onFinished then builds the tabs from
			// the event entity as it stands at that moment.
			externalCallbacks.onLoadFinished(feeds);
			forceSetIsInNetworkError(false);
			onFinished();
		}

		@Override
		public void onRefresh() {
			externalCallbacks.onRefresh();

		}

		@Override
		public void onRestart() {
			externalCallbacks.onRestart();

		}
	};
	/** wrapped updater */
	private final MultiUpdater<Collection<Response>> updater;
	private final FeedSignListFactory feedSignListFactory;
	private final EventEntityProvider eventEntityProvider;
	private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;
	/** external callbacks */
	private final Callbacks<Collection<Response>> externalCallbacks;
	/** event detail tabs filled when the wrapped updater finishes loading */
	private EventDetailTabs eventDetailTabs;
	/** set while resumeImpl re-adds the callbacks, suppresses the finished callbacks */
	private boolean skipOnLoadFinishedCallback;

	/**
	 * The wrapped updater is built with an empty feed set, so the feeds it handles come from later
	 * rebuild or refresh calls.
	 */
	TabFeedsDownloader(final FeedSignListFactory feedSignListFactory,
			final EventEntityProvider eventEntityProvider,
			final FeedUrlFormatter.FeedUrlModel feedUrlModel,
			final FeedUrlFormatter feedUrlFormatter,
			final AvailableFeedFeedsExtractor availableFeedFeedsExtractor,
			final Callbacks<Collection<Response>> externalCallbacks) {
		this.feedSignListFactory = feedSignListFactory;
		this.eventEntityProvider = eventEntityProvider;
		this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
		this.externalCallbacks = externalCallbacks;
		updater = new MultiUpdaterImplBuilder()
				.setFeeds(new HashSet<FeedType>())
				.setUpdaterFactory(
						new TabFeedsUpdaterFactory(feedUrlFormatter, feedUrlModel,
								eventEntityProvider))
				.setFeedTypeResolver(new EventDetailFeedTypeResolver())
				.setRetainUpdaterInstances(false).build();
	}

	/** builds the event detail tabs from the current event entity */
	private void onFinished() {
		// Both the feed signs and the available feeds come from the same entity read, so they
		// describe one snapshot.
		EventEntity eventEntity = eventEntityProvider.getEventEntity();
		FeedSignList feedSignList = feedSignListFactory.make(eventEntity);
		EventDetailFeedListImpl eventDetailFeedList = new EventDetailFeedListImpl(
				availableFeedFeedsExtractor.extract(eventEntity));
		eventDetailTabs = new EventDetailTabsImpl(eventDetailFeedList,
				feedSignList);
		// eventDetailTabs is still replaced when the callback is skipped, so getData returns the
		// newest tabs either way.
		if (!skipOnLoadFinishedCallback) {
			runOnFinishedCallbacks(eventDetailTabs);
		}
	}

	@Override
	protected void pauseImpl() {
		updater.moveToPaused();
	}

	@Override
	protected void resumeImpl() {
		// The wrapped updater resumes before the callbacks are added back.
		updater.resume();
		// adding the callbacks may deliver already loaded data; don't pass it on
		skipOnLoadFinishedCallback = true;
		updater.addCallbacks(callbacks);
		skipOnLoadFinishedCallback = false;
	}

	@Override
	public void resumeInNetworkError() {
		super.resumeInNetworkError();
		// Reuses resumeImpl so a retry after a network error also re-adds the callbacks with
		// finished delivery suppressed.
		resumeImpl();
	}

	@Override
    protected void startImpl() {
		// Callbacks are registered before start, so they are in place when loading begins.
		updater.addCallbacks(callbacks);
		updater.start();
	}

	@Override
	protected void stopImpl() {
		updater.moveToStopped();
	}

	@Override
	protected void onFeedReady(Response feed) {

	}

	@Override
	protected EventDetailTabs getData() {
		return eventDetailTabs;
	}

	/**
	 * Replaces the feed set of the wrapped updater; nothing in this class's state changes until
	 * its callbacks fire.
	 */
	@Override
	public void rebuild(Collection<FeedType> feeds) {
		updater.rebuild(feeds);
	}

	@Override
	public void refresh(Collection<FeedType> feeds) {
		// Forwards the feeds to refresh unchanged; results arrive through the wrapped callbacks.
		updater.refresh(feeds);
	}

}
