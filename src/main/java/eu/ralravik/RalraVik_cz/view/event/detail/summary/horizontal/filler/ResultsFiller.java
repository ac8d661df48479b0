/*
 * Writes each side's per-period result strings into a summary row, resolving the target view ids
 * from names at runtime. fillHolder calls fillResults once for home and once for away, passing the
 * same stage-finished flag both times. Each entry of a side's EnumMap picks its text view from the
 * side and the result type's ident. Missing views are logged and skipped, and the GAME cell is
 * hidden once the stage is finished.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;

import java.util.EnumMap;
import java.util.Map;

public class ResultsFiller implements ViewHolderFiller<View, EventModel> {

    /**
     * notFinished comes from isStageNotFinishedOrInterupted; only types present in the map are
     * touched, so views for absent types keep whatever text and visibility they had.
     */
    private void fillResults(Context context, View holder, EnumMap<EventResultType, String> results, String homeOrAway,  boolean notFinished) {
        for (Map.Entry<EventResultType, String> entry : results.entrySet()) {
            EventResultType type = entry.getKey();
            // For example, side "home" and a type whose getIdent() returns PART_1 give
            // ..._results_home_PART_1, the same id DartsResultFiller looks up directly.
            String resultName = "fragment_event_detail_tab_summary_horizontal_results_" + homeOrAway + "_" + type.getIdent();
            // getIdentifier looks the name up among the app package's id resources at runtime, so
            // renaming a layout id or an ident sends that entry to the log branch rather than
            // failing at compile time.
            @SuppressLint("DiscouragedApi") TextView resultText = holder.findViewById(context.getResources().getIdentifier(resultName, "id",
                    context.getPackageName()));
            if (resultText != null) {
                resultText.setText(entry.getValue());
                // Only a finished stage hides the GAME cell; every other case sets VISIBLE
                // explicitly, so a view hidden by an earlier call is shown again.
                if (!notFinished && type.equals(EventResultType.GAME)) {
                    resultText.setVisibility(View.GONE);
                } else {
                    resultText.setVisibility(View.VISIBLE);
                }
            } else {
                // A missing view is only logged at INFO, and the remaining entries are still
                // filled.
                Kocka.log(Level.INFO, manager -> manager.log("Cannot find textview for result: " + resultName));
            }
        }
    }

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        fillResults(context, holder, model.getHomeResults(), "home", model.isStageNotFinishedOrInterupted());
        fillResults(context, holder, model.getAwayResults(), "away", model.isStageNotFinishedOrInterupted());
    }
}
