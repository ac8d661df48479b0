/*
 * A detail-tab row that shows one fixed message when a tab has nothing to display. fillView
 * inflates the no-data row layout, puts the stored text into its message view and returns the row.
 * The row reports NODATA_TEXT as its view type, so a list can treat it as its own kind of row.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

public class TabListableInterfaceNoDataText implements TabListableInterface {

    private final String text;

    public TabListableInterfaceNoDataText(String text) {
        this.text = text;
    }

    @Override
    public View fillView(DetailTabSettings settings) {
        // attachToRoot is false, so the caller adds the returned row; the parent only supplies
        // layout params.
        View rowView = settings.inflater().inflate(R.layout.fragment_event_detail_tab_no_data_row_layout, settings.parent(), false);
        final TextView tv = (TextView) rowView.findViewById(R.id.fragment_event_detail_tab_no_data_row_msg);
        tv.setText(text);
        return rowView;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.NODATA_TEXT;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }
}
