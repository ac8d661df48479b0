/*
 * Holds the finished, position-indexed rows of an event list for the adapter. Each row has a
 * model, a view type and a convert-view manager, kept in parallel structures keyed by adapter
 * position. The adapter reads the count, view types and items from it and asks it to render each
 * position. It also keeps the ids of the events it contains, plus a wrapper of my games and teams
 * data. That wrapper is empty unless one is passed to the second constructor. Calling restore
 * marks the provider as needing a rebuild.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final public class EventListDataProvider implements EventListAdapter.DataProvider {
	private final Map<Integer, ConvertViewManager> convertViewManagerMap;
	private final MyFSDataWrapper myFSDataWrapper;
	private final List<ViewTypeInterface> viewTypes;
	private boolean rebuildNeeded;
	private final List<Object> modelList;
	private final Set<String> eventIds;

	public EventListDataProvider(
			final Set<String> eventIds,
			final List<Object> modelList,
			final Map<Integer, ConvertViewManager> convertViewManagerMap,
			List<ViewTypeInterface> viewTypes
	) {
		this.eventIds = eventIds;
		this.modelList = modelList;
		this.convertViewManagerMap = convertViewManagerMap;
		this.viewTypes = viewTypes;
		// Starts with a wrapper of four empty lists, so getMyFSData never returns null for
		// providers built without my-FS data.
		myFSDataWrapper = new MyFSDataWrapper(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
	}

	@Override
	public View getView(final int position, Context context, ViewGroup parent, View convertedView) {
		// Managers are keyed by position, so a missing key means no manager was registered for
		// that row.
		ConvertViewManager convertViewManager = convertViewManagerMap.get(position);
		if (convertViewManager == null) {
			Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
				@Override
				public void onEnabled(LogManager manager) {
					manager.log("ConvertViewManager is null on position: '" + position
							+ "', map size: '" + convertViewManagerMap.size()
							+ "' event ids: '" + eventIds
							+ "'");
				}
			});
			// Logs the position, map size and event ids, then returns a blank view instead of
			// failing, so the list keeps drawing.
			return new View(context);
		}
		// The model at the same position is handed to the manager, which either fills
		// convertedView or creates a new view.
		return convertViewManager.getView(context, parent, convertedView, modelList.get(position));
	}

	public EventListDataProvider(
			final Set<String> eventIds,
			final List<Object> modelList,
			final Map<Integer, ConvertViewManager> convertViewManagerMap,
			List<ViewTypeInterface> viewTypes,
			final MyFSDataWrapper myFSDataWrapper
	) {
		this.eventIds = eventIds;
		this.modelList = modelList;
		this.convertViewManagerMap = convertViewManagerMap;
		this.viewTypes = viewTypes;
		this.myFSDataWrapper = myFSDataWrapper;
	}

	public boolean containsEvent(String eventId) {
		return eventIds.contains(eventId);
	}

	@Override
	public int count() {
		return modelList.size();
	}

	@Override
	public Object getItem(int position) {
		return modelList.get(position);
	}

	public List<Object> getList() {
		return modelList;
	}

	public MyFSDataWrapper getMyFSData() {
		return myFSDataWrapper;
	}

	@Override
	public ViewTypeInterface getViewType(int viewPosition) {
		// Indexes the view-type list by adapter position. It holds one entry per model, so valid
		// positions run from 0 to count minus 1.
		return this.viewTypes.get(viewPosition);
	}

	@Override
	public boolean isEmpty() {
		return modelList.isEmpty();
	}

	@Override
	public boolean rebuildNeeded() {
		return rebuildNeeded;
	}

	@Override
	public void restore() {
		// Only sets the flag; rebuildNeeded reports it to the adapter.
		rebuildNeeded = true;
	}

}
