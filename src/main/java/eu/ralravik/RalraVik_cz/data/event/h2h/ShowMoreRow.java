/*
 * Clickable row that raises the row limit of one ident group in the owning ListDataProvider, then
 * notifies the screen's H2H show-more listener so the screen can refresh.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreClickedListener;
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreViewModel;

import java.lang.ref.WeakReference;

/**
 * Show more button row of the data list.
 */
public class ShowMoreRow implements TabListableInterface {
    private final String ident;
    /**
     * Each row has one view model, and fillView replaces its click listener on every fill.
     */
    private final ShowMoreViewModel viewFiller = new ShowMoreViewModel();
    private final ListDataProvider dataProvider;

    ShowMoreRow(String ident, ListDataProvider adapter) {
        this.ident = ident;
        this.dataProvider = adapter;
    }

    @Override
    public View fillView(DetailTabSettings settings) {
        // The screen listener is held weakly, so the click handler does not keep it alive. If it
        // has been collected, the limit still rises but no refresh is signalled.
        final WeakReference<ShowMoreClickedListener> weakShowMoreClickedListener = new WeakReference<>(settings.getH2hShowMoreClickedListener());
        final ShowMoreRow row = this;
        ShowMoreClickedListener showMoreClickedListener = new ShowMoreClickedListener() {
            @Override
            public void onShowMoreClickedListener() {
                // The provider rebuilds its list before the listener runs, so the refresh reads
                // the enlarged list.
                row.incrementMaxItems();
                ShowMoreClickedListener onClickListener = weakShowMoreClickedListener.get();
                if( onClickListener != null) onClickListener.onShowMoreClickedListener();
            }
        };
        viewFiller.setOnClickListener(showMoreClickedListener);
        return viewFiller.getView(settings);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.H2H_SHOW_MORE;
    }

    /**
     * Get View Model. Object for filling up the View with data.
     *
     * @return View model filler
     */
    @Override
    public ViewFiller.ViewModel viewModel() {
        return viewFiller;
    }

    private void incrementMaxItems() {
        dataProvider.incrementMaxItems(ident);
    }
}
