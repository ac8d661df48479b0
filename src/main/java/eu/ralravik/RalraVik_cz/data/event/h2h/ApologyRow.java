/*
 * A single list item that carries a title string and draws it through
 * EventH2HViewFiller.fillApologyRow, using the inflater, recycled view and parent from the tab
 * settings.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

/**
 * Title for empty data list
 */
public class ApologyRow implements TabListableInterface {

    public String title;

    @Override
    public View fillView(DetailTabSettings settings) {
        return EventH2HViewFiller.fillApologyRow(
                settings.inflater(), settings.convertView(), settings.parent(), this);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.DEFAULT;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        // This row has no view model, so fillView is its only way to render and asking for a model
        // throws.
        throw new RuntimeException();
    }
}
