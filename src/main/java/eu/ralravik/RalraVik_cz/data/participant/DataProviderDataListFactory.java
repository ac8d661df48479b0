/*
 * Wraps each row of a participant tab's data provider in a list item that keeps only the provider
 * and the row's index. Drawing goes back to the provider's getView at that position. Items are
 * made at build time, one for each row that count() reports then, and participantModel is not
 * read.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

import java.util.ArrayList;

/**
 * One list item per provider row; each item draws its row through the provider's own view
 * (the convert view manager the row was added with).
 */
public class DataProviderDataListFactory implements DataListFactory {

    @Override
    public ArrayList<TabListableInterface> build(final EventListAdapter.DataProvider dataProvider, ParticipantModel participantModel) {
        ArrayList<TabListableInterface> list = new ArrayList<>(dataProvider.count());
        for (int i = 0; i < dataProvider.count(); i++) {
            list.add(new ProviderRow(dataProvider, i));
        }
        return list;
    }

    /**
     * Keeps a reference to the provider, not a copy of the row, so it draws whatever the provider
     * holds at that position when fillView runs.
     */
    private static final class ProviderRow implements TabListableInterface {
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
            // These items have no view model; callers must draw them through fillView, since this
            // call always throws.
            throw new UnsupportedOperationException("Provider rows are drawn by fillView");
        }

        @Override
        public ViewType getViewType() {
            return ViewType.DEFAULT;
        }
    }
}
