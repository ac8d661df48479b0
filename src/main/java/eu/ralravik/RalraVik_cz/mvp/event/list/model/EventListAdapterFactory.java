package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import android.content.Context;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;

/**
 * Builds or refreshes the event list adapter. The settings (filter, sport, day, tab) are made anew
 * on each call, so a filter changed since the last call is applied to the new rows.
 */
public class EventListAdapterFactory implements ListAdapterFactory<EventListAdapter, EventListEntity> {
    private final EventListDataProviderSettingsFactory settingsFactory;

    public EventListAdapterFactory(EventListDataProviderSettingsFactory settingsFactory) {
        this.settingsFactory = settingsFactory;
    }

    @Override
    public EventListAdapter makeAdapter(EventListAdapter oldAdapter, Context context, EventListEntity entity) {
        EventListDataProviderSettings settings = settingsFactory.makeSettings();
        EventListAdapter.DataProvider dataProvider = entity.getEventListDataProvider(settings);
        if (oldAdapter == null) {
            return new EventListAdapter(context, settings.getTab(), dataProvider, settings.getDay());
        }
        oldAdapter.setDataProvider(dataProvider);
        oldAdapter.notifyDataSetChanged();
        return oldAdapter;
    }
}
