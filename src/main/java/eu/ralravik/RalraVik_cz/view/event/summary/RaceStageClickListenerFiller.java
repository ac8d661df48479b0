package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.navigation.Destination;

/**
 * Makes a race stage row open that stage's page when tapped. A row without a stage to open loses
 * its listener, so a reused row never opens an earlier stage.
 */
public class RaceStageClickListenerFiller implements ViewHolderFiller<View, RaceStageClickListenerModel> {

    @Override
    public void fillHolder(Context context, View view, RaceStageClickListenerModel model) {
        if (model == null || model.getTournamentStageId() == null || model.getTournamentStageId().isEmpty()) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        // Read now, so the row opens the stage it was filled with.
        final int sportId = model.getSportId();
        final String tournamentStageId = model.getTournamentStageId();
        view.setOnClickListener(v -> LsFragmentActivity.ActivityTaskQueue.addTask(activity ->
                activity.navigator.navigateWithinAppTo(new Destination.RaceStagePage(sportId, tournamentStageId))
        ));
    }
}
