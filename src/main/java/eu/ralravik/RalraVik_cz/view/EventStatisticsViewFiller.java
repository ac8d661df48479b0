/*
 * Fills list views for an event statistics list: a header row showing a title, and a comparison
 * row showing home and away values for one incident. Both static methods use the convertView
 * pattern. A passed-in view is reused only when its tag holds the matching holder type; otherwise
 * a fresh view is inflated and tagged with its holder. Row data is copied into an
 * EventStatistics.Group.Row and handed to one shared ComparisonRowFiller.
 */
package eu.ralravik.RalraVik_cz.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventStatisticsModel;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabStatisticsRowLayoutBinding;
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat;
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat;
import eu.ralravik.multiplatform.feed.statistics.StatisticsDataType;
import eu.ralravik.multiplatform.repository.model.EventStatistics;

public class EventStatisticsViewFiller extends ViewFiller {

    /**
     * One filler instance is held statically and reused by every fillRowView call.
     */
    private static final ComparisonRowFiller comparisonRowFiller = new ComparisonRowFiller(
            new StatisticsTextViewFiller()
    );

    public static View fillHeaderView(LayoutInflater inf, View headerView, ViewGroup parent, EventStatisticsModel.Header header) {
        final HeaderViewHolder holder;
        // A recycled view whose tag is any other type, such as a row holder offered for a header
        // slot, is not reused; a new header layout is inflated instead.
        if (headerView == null || !(headerView.getTag() instanceof HeaderViewHolder)) {
            holder = new HeaderViewHolder();
            headerView = inf.inflate(R.layout.event_detail_header_big, parent, false);
            holder.title = (TextView) headerView.findViewById(R.id.header);
            headerView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) headerView.getTag();
        }
        holder.title.setText(header.title);

        return headerView;
    }

    public static View fillRowView(LayoutInflater inf, View view, ViewGroup parent, EventStatisticsModel.Row row) {
        final ViewHolderCompat holder;
        // Uses the same reuse check as the header: only a view tagged with a ViewHolderCompat is
        // recycled. Otherwise a binding-backed holder is built for parent, and its itemView
        // becomes the returned view.
        if (view == null || !(view.getTag() instanceof ViewHolderCompat)) {
            holder = new ViewHolderFactoryBindCompat<>(FragmentEventDetailTabStatisticsRowLayoutBinding::inflate, false, 0, 0).invoke(parent);
            view = holder.itemView;
            view.setTag(holder);
        } else {
            holder = (ViewHolderCompat) view.getTag();
        }

        // The data type is fixed to StatisticsDataType.UNKNOWN for every row, and the display
        // strings and raw values for each side are passed through unchanged.
        comparisonRowFiller.fill(
                new EventStatistics.Group.Row(
                        StatisticsDataType.UNKNOWN,
                        row.incidentName,
                        row.valueHome,
                        row.valueAway,
                        row.valueRawHome,
                        row.valueRawAway
                ),
                holder
        );

        return view;
    }

    /**
     * Holds the header's title view, stored as the header view's tag so later fills skip
     * findViewById.
     */
    static class HeaderViewHolder {
        TextView title;
    }

}
