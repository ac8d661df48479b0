/*
 * Collects event-list rows in order and turns them into an EventListDataProvider. Every add
 * appends a view type and a model to parallel lists and stores the row's manager under the new
 * row's index, so all three stay aligned by position. Event ids are gathered separately. build
 * copies each collection, so later adds do not change a provider that was already built.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventListDataProviderBuilder {
    private final Set<String> eventIds = new HashSet<>();
    private final List<Object> modelList = new ArrayList<>();
    private final Map<Integer, ConvertViewManager> convertViewManagerMap = new HashMap<>();
    private final List<ViewTypeInterface> viewTypes = new ArrayList<>();

    /**
     * The position is the index of the model just appended. For example, after three rows, the
     * fourth add stores its manager under key 3. A null manager is logged with its position and
     * view type but still stored, and the provider later renders that row as a blank view.
     */
    public <M> void add(final ViewTypeInterface viewType, M model, final ConvertViewManager<M> convertViewManager) {
        this.viewTypes.add(viewType);
        this.modelList.add(model);
        final int position = modelList.size() - 1;
        if (convertViewManager == null) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
				@Override
				public void onEnabled(LogManager manager) {
					manager.log("Added ConvertViewManager is null on position: '" + position
							+ "', map size: '" + convertViewManagerMap.size()
							+ "' event ids: '" + eventIds
							+ "' view type: '" + viewType
							+ "'");
				}
			});
        }
        convertViewManagerMap.put(position, convertViewManager);
    }

    /**
     * A delimiter row has a null model and its manager comes from the shared delimiter factory.
     */
    public void addDelimiter() {
        add(
                EventListAdapter.ViewType.DELIMITER,
                null,
                DelimiterFactoryImpl.INSTANCE.makeCvm()
        );
    }

    public void addEventId(String eventId) {
        eventIds.add(eventId);
    }

    public void addMyTeamsParticipant(ParticipantModel participantModel) {
        add(EventListAdapter.ViewType.MY_TEAM_ROW, participantModel, null);
    }

    /**
     * Uses copies of the ids, models, managers and view types, so the provider is isolated from
     * later changes to this builder.
     */
    public EventListDataProvider build() {
        return new EventListDataProvider(
                new HashSet<>(eventIds),
                new ArrayList<>(modelList),
                new HashMap<Integer, ConvertViewManager>(convertViewManagerMap),
                new ArrayList<>(viewTypes)
        );
    }

    /**
     * Same as build(), with the my games and teams data of the rows.
     */
    public EventListDataProvider build(MyFSDataWrapper myFSDataWrapper) {
        return new EventListDataProvider(
                new HashSet<>(eventIds),
                new ArrayList<>(modelList),
                new HashMap<Integer, ConvertViewManager>(convertViewManagerMap),
                new ArrayList<>(viewTypes),
                myFSDataWrapper
        );
    }

    public boolean isEmpty() {
        return modelList.isEmpty();
    }
}
