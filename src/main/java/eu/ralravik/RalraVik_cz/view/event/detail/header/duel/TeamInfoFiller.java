/*
 * Fills a TeamInfoHolder from a TeamInfoModel, such as the ones the ranking and cricket
 * transformers return. Each side is handled on its own, so one side can show while the other is
 * hidden.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Writes each side's team info into its text view; a side without info is hidden.
 */
public class TeamInfoFiller implements ViewHolderFiller<TeamInfoHolder, TeamInfoModel> {

    @Override
    public void fillHolder(Context context, TeamInfoHolder holder, TeamInfoModel model) {
        fillInfo(holder.homeInfo, model.getHomeInfo());
        fillInfo(holder.awayInfo, model.getAwayInfo());
    }

    private void fillInfo(TextView view, String info) {
        // TextUtils.isEmpty covers both null and "", which the transformers return for a missing
        // ranking or run rate. The text is cleared as well, so no stale value remains.
        if (TextUtils.isEmpty(info)) {
            view.setText("");
            view.setVisibility(View.GONE);
        } else {
            view.setText(info);
            view.setVisibility(View.VISIBLE);
        }
    }
}
