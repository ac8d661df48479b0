/*
 * Pushes supplied wicket-row values into the widgets of a WicketViewHolder: a flag image resolved
 * from a numeric id, plus the batsman name, overs-and-balls, runs-and-wickets and status texts.
 * setViewHolder must run before any fill call, and recycle detaches the holder again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.fow;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.sharedlib.event.detail.fow.view.WicketRowView;

public class WicketRowViewImpl implements WicketRowView {

    private WicketViewHolder viewHolder;

    @Override
    public void fillFlag(int id) {
        // The numeric id is first mapped to a drawable resource id by the shared flag resolver.
        int resource = CountryFlagResolverImpl.INSTANCE.resolve(id);
        viewHolder.flag.setImageResource(resource);
    }

    @Override
    public void fillBatsmanName(String name) {
        viewHolder.name.setText(name);
    }

    @Override
    public void fillOversAndBalls(String oversAndBalls) {
        viewHolder.ballsAndOvers.setText(oversAndBalls);
    }

    @Override
    public void fillRunsAndWickets(String runsAndWickets) {
        viewHolder.runsAndWickets.setText(runsAndWickets);
    }

    @Override
    public void fillStatus(String status) {
        viewHolder.status.setText(status);
    }

    /**
     * Once this runs, every fill method needs a fresh setViewHolder call, or it dereferences a
     * null holder.
     */
    public void recycle() {
        viewHolder = null;
    }

    void setViewHolder(WicketViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
