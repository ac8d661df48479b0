/*
 * Mutable per-row input for the columns filler. It bundles the event, its no-duel model and a flag
 * telling whether the row may use the winner style. The flag is combined with the rank in isFirst
 * checks.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;

public class ColumnsEventModel {
    protected EventModel model;
    protected NoDuelEventModel noDuelEventModel;
    private boolean isFirst;

    /**
     * Drops the two model references so they can be reused; the first flag is left as it was.
     */
    public void recycle() {
        model = null;
        noDuelEventModel = null;
    }

    public NoDuelEventModel getNoDuelEventModel() {
        return noDuelEventModel;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setModel(EventModel model) {
        this.model = model;
    }

    public void setNoDuelEventModel(NoDuelEventModel noDuelEventModel) {
        this.noDuelEventModel = noDuelEventModel;
    }
}
