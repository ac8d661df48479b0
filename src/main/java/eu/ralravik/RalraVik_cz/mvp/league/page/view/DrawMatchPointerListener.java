package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import eu.ralravik.RalraVik_cz.data.DrawModel;
import eu.ralravik.RalraVik_cz.view.DrawViewFiller;

/**
 * Draw rows of the league page: a click on a match pointer scrolls the list to the linked pair of
 * the next or previous round; cancelling the highlight redraws the rows.
 */
public class DrawMatchPointerListener implements DrawViewFiller.OnMatchPointerClickedListener {
    private final ListView listView;

    public DrawMatchPointerListener(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void onMatchPointerClicked(DrawModel.Round round, DrawModel.RoundItemPair roundItemPairToHighlight) {
        listView.setSelection(roundItemPairToHighlight.dataListOrder);
    }

    @Override
    public void onMatchPointerClicked(DrawModel.Round round, DrawModel.RoundItem roundItemToHighlight) {
        listView.setSelection(roundItemToHighlight.roundItemPair.dataListOrder);
    }

    @Override
    public void onCancelMatchHighlight() {
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }
}
