/*
 * Loads the detail of one event, optionally for one detail tab, and turns each update into a
 * ResponseData. The holder built in createContextHolder gets the event id, the participant id and
 * the requested tab. Its load callback goes through resolveResponse to getResponseForTab, which
 * reuses a cached ResponseDataImpl per tab while the event object stays the same, and updates its
 * set of loaded tabs. Network error, restart and refresh become the matching ResponseHolder types.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

public class EventDetailLoader extends AbstractLoader<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> {
    public interface ResponseData {
        EventEntity getEvent();
        EventEntity.DetailTabs getTab();
        Collection<EventEntity.DetailTabs> getLoadedTabs();
    }

    private final String eventId;
    private final String eventParticipantId;
    private final EventEntity.DetailTabs tab;

    /**
     * One cached response per tab. It is replaced whenever the updater hands over a different
     * event instance for that tab.
     */
    private final Map<EventEntity.DetailTabs, ResponseDataImpl> tabResponse = new EnumMap<>(EventEntity.DetailTabs.class);
    /**
     * Cached response for updates that carry no tab. It is kept apart from tabResponse because
     * EnumMap does not accept null keys.
     */
    private ResponseDataImpl nullTabResponse;

    private static class ResponseDataImpl implements ResponseData {
        private final EventEntity event;
        private final EventEntity.DetailTabs tab;
        /**
         * Not final because every update overwrites it through setLoadedTabs, even on a reused
         * instance.
         */
        private Collection<EventEntity.DetailTabs> loadedTabs;

        private ResponseDataImpl(EventEntity event, EventEntity.DetailTabs tab) {
            this.event = event;
            this.tab = tab;
        }

        public void setLoadedTabs(Collection<EventEntity.DetailTabs> loadedTabs) {
            this.loadedTabs = loadedTabs;
        }

        @Override
        public EventEntity getEvent() {
            return event;
        }

        @Override
        public EventEntity.DetailTabs getTab() {
            return tab;
        }

        @Override
        public Collection<EventEntity.DetailTabs> getLoadedTabs() {
            return loadedTabs;
        }
    }

    public EventDetailLoader(Context context, String eventId, String eventParticipantId) {
        // Delegates with a null tab, which is wrapped unchanged in the
        // EventDetailUpdaterRequestedTab.
        this(context, eventId, eventParticipantId, null);
    }

    public EventDetailLoader(Context context, String eventId, String eventParticipantId, EventEntity.DetailTabs tab) {
        super(context);
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
        this.tab = tab;
    }

    @Override
    protected ContextHolder createContextHolder() {
        return new EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>(
                eventId, eventParticipantId, new UpdaterFactory.EventDetailUpdaterRequestedTab(tab)
        ) {
            @Override
            public void onLoadFinished(UpdaterFactory.EventDetailUpdaterDataHolder data) {
                deliverResult(new DataResponseHolder<ResponseData>(resolveResponse(EventDetailLoader.this, data)));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean fromForeground) {
                deliverResult(new NetworkErrorResponseHolder<ResponseData>(fromForeground));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<ResponseData>());
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponseHolder<ResponseData>());
            }
        };
    }

    static ResponseData resolveResponse(EventDetailLoader eventDetailLoader, UpdaterFactory.EventDetailUpdaterDataHolder data) {
        return eventDetailLoader.getResponseForTab(data);
    }

    private ResponseData getResponseForTab(UpdaterFactory.EventDetailUpdaterDataHolder data) {
        EventEntity.DetailTabs dataTab = data.getTab();
        EventEntity event = data.getEvent();
        ResponseDataImpl result;
        if (dataTab == null) {
            // The event is compared by reference. Two updates carrying the same EventEntity
            // instance return the same nullTabResponse, but an equal, newly built event yields a
            // new response object.
            if (nullTabResponse == null || nullTabResponse.getEvent() != event) {
                nullTabResponse = new ResponseDataImpl(event, null);
            }
            result = nullTabResponse;
        } else {
            // The same identity rule applies per tab. The cached entry is reused only if it holds
            // this exact event; otherwise a new entry is created and replaces the old one for that
            // tab.
            if (tabResponse.containsKey(dataTab) && tabResponse.get(dataTab).getEvent() == event) {
                result = tabResponse.get(dataTab);
            } else {
                result = new ResponseDataImpl(event, dataTab);
                tabResponse.put(dataTab, result);
            }
        }
        // The loaded tabs are copied into a new HashSet on every update. Later changes to the
        // updater's collection therefore do not reach the response, and a reused instance still
        // gets the current set.
        result.setLoadedTabs(new HashSet<>(data.getLoadedTabs()));
        return result;
    }
}
