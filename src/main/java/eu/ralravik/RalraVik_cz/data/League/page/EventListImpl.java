/*
 * Turns an event list entity into list rows. It asks the entity for a data provider with the
 * stored settings and wraps each provider position in a row object. Each returned row keeps the
 * provider it was made with, so rows from an earlier call still draw from that earlier provider.
 * Both drawing and click handling reach the provider by position.
 */
package eu.ralravik.RalraVik_cz.data.League.page;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.ContentViewListItem;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an event list entity as the given settings make them (filter, sort, sport), taken
 * anew on every call so they show the entity's latest events. Each row draws through the data
 * provider and hands its provider item to the click handling.
 */
public class EventListImpl implements EventList {

    private final EventListEntity eventListEntity;
    private final EventListDataProviderSettings settings;

    public EventListImpl(EventListEntity eventListEntity, EventListDataProviderSettings settings) {
        this.eventListEntity = eventListEntity;
        this.settings = settings;
    }

    @Override
    public List<? extends ViewFiller.ViewFill> getData() {
        EventListAdapter.DataProvider dataProvider = eventListEntity.getEventListDataProvider(settings);
        // An entity whose provider counts zero gives an empty list, not null.
        List<ProviderRow> rows = new ArrayList<>(dataProvider.count());
        for (int i = 0; i < dataProvider.count(); i++) {
            rows.add(new ProviderRow(dataProvider, i));
        }
        return rows;
    }

    private static final class ProviderRow implements TabListableInterface, ContentViewListItem.ItemWrapper {
        private final EventListAdapter.DataProvider dataProvider;
        private final int position;

        ProviderRow(EventListAdapter.DataProvider dataProvider, int position) {
            this.dataProvider = dataProvider;
            this.position = position;
        }

        @Override
        public View fillView(DetailTabSettings settings) {
            return dataProvider.getView(position, settings.context(), settings.parent(), settings.convertView());
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            // fillView draws at once, while this returns a lambda that makes the same getView call
            // later with the settings the caller passes, so both paths draw this position the same
            // way.
            return settings -> dataProvider.getView(position, settings.context(), settings.parent(), settings.convertView());
        }

        @Override
        public ViewType getViewType() {
            // Every provider row reports DEFAULT, so these rows share one view type.
            return ViewType.DEFAULT;
        }

        @Override
        public Object getWrappedItem() {
            // Returns the provider's item rather than this row, so code that unwraps an
            // ItemWrapper gets the event list's own item.
            return dataProvider.getItem(position);
        }
    }
}
