package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.view.DrawViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.core.config.Config;

/**
 * Builds the league page list for a tab's rows. Like the detail tab lists, it starts with two
 * placeholder rows: a zero-height one and a spacer as tall as the league header and the menu, so
 * the first row starts below the menu; the scroll wrapper slides the header away as the list
 * scrolls. A new adapter is made for every data set.
 */
public class ListAdapterFactoryImpl implements ListAdapterFactory<ListAdapter, Object> {

    /**
     * Measured heights of the league header (which scrolls away) and of the menu below it.
     */
    public interface HeaderHeightProvider {
        int getHeaderHeight();

        int getMenuHeight();
    }

    private final int sportId;
    private final HeaderHeightProvider headerHeightProvider;
    private final DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener;
    private final Config config;

    public ListAdapterFactoryImpl(int sportId, HeaderHeightProvider headerHeightProvider,
                                  DrawViewFiller.OnMatchPointerClickedListener drawMatchPointerListener, Config config) {
        this.sportId = sportId;
        this.headerHeightProvider = headerHeightProvider;
        this.drawMatchPointerListener = drawMatchPointerListener;
        this.config = config;
    }

    @Override
    public ListAdapter makeAdapter(ListAdapter oldAdapter, Context context, Object data) {
        List<ContentViewListItem> items = new ArrayList<>();
        items.add(new ContentViewListItem(0, new PlaceholderRow(null), context, sportId, config, drawMatchPointerListener));
        items.add(new ContentViewListItem(1, new PlaceholderRow(headerHeightProvider), context, sportId, config, drawMatchPointerListener));
        if (data instanceof List) {
            int position = items.size();
            for (Object row : (List<?>) data) {
                items.add(new ContentViewListItem(position++, (ViewFiller.ViewFill) row, context, sportId, config, drawMatchPointerListener));
            }
        }
        return new LeaguePageListAdapter(context, items, TabListableInterface.ViewType.values().length);
    }

    /**
     * An empty row; with a height provider it is as tall as the header and the menu together,
     * otherwise zero high.
     */
    private static final class PlaceholderRow implements DataAdapter.FakeRowPlaceHolder {
        private final HeaderHeightProvider heightProvider;

        PlaceholderRow(HeaderHeightProvider heightProvider) {
            this.heightProvider = heightProvider;
        }

        @Override
        public View fillView(ViewFiller.BaseSettings settings) {
            View view = settings.inflater().inflate(R.layout.fragment_event_detail_tab_list_fake_row, settings.parent(), false);
            view.getLayoutParams().height = heightProvider != null
                    ? heightProvider.getHeaderHeight() + heightProvider.getMenuHeight() : 0;
            return view;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            // A placeholder shows nothing, so it has no view model.
            return null;
        }
    }
}
