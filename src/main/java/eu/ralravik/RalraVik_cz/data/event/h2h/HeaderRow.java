/*
 * Section header item for the H2H list. Its title is wrapped in a SectionHeaderModelImpl, drawn by
 * EventH2HViewFiller.fillHeaderView and reported as the H2H_HEADER view type.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModelImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

/**
 * Title for data list
 */
public class HeaderRow implements TabListableInterface {
    public String title;

    @Override
    public View fillView(DetailTabSettings settings) {
        // A new header model is built on every fill, so a changed title shows on the next redraw.
        return EventH2HViewFiller.fillHeaderView(settings.context(), settings.convertView(), settings.parent(),
                new SectionHeaderModelImpl(title));
    }

    @Override
    public ViewType getViewType() {
        return ViewType.H2H_HEADER;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException();
    }
}
