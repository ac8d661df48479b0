/*
 * Builds a list row that shows a section title and an optional notice text, and reuses a recycled
 * row view when its tag already holds this row's holder. fillView unpacks the inflater, convert
 * view and parent from the tab settings and passes them to fillHeaderView. fillHeaderView either
 * takes the holder from the reused view's tag, or inflates the header layout, looks up both text
 * views once and stores them as the tag. Both texts are set on every call, so a reused view never
 * keeps another header's text.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

public class EventSummaryHeader implements TabListableInterface {

    private String headerText;

    /**
     * Defaults to empty so that the one-argument constructor still clears the notice view on a
     * reused row instead of leaving old text.
     */
    private String adText = "";

    public EventSummaryHeader(String headerText) {
        this.headerText = headerText;
    }

    public EventSummaryHeader(String headerText, String adText){
        this.headerText = headerText;
        this.adText = adText;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.SUMMARY_HEADER;
    }

    @Override
    public View fillView(DetailTabSettings tabSettings) {
        return fillHeaderView(tabSettings.inflater(), tabSettings.convertView(), tabSettings.parent());
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException();
    }

    private View fillHeaderView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View returnView;
        HeaderViewHolder viewHolder;

        // A convert view whose tag is null or is not a HeaderViewHolder is not reused, and a fresh
        // layout is inflated instead.
        if (convertView != null && convertView.getTag() instanceof HeaderViewHolder){
            viewHolder = (HeaderViewHolder) convertView.getTag();
            returnView = convertView;
        } else {
            viewHolder = new HeaderViewHolder();
            // Passing false with the parent resolves layout parameters from the parent but leaves
            // attaching the view to the caller.
            returnView = inflater.inflate(R.layout.fragment_event_detail_tab_summary_header_layout, parent, false);

            viewHolder.title = (TextView)returnView.findViewById(R.id.title);
            viewHolder.adText = (TextView)returnView.findViewById(R.id.ad_text);

            returnView.setTag(viewHolder);
        }
        viewHolder.title.setText(headerText);
        viewHolder.adText.setText(adText);
        return returnView;
    }

    private static class HeaderViewHolder {
        TextView title;
        TextView adText;
    }

}
