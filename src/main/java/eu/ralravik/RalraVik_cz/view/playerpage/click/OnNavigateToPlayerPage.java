/*
 * Opens a squad player's page: open queues a task on the activity task queue that, once it runs
 * with an activity, navigates within the app to the player page built from the sport id given at
 * construction and the player's id.
 */
package eu.ralravik.RalraVik_cz.view.playerpage.click;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.navigation.OnNavigateTo;
import eu.ralravik.multiplatform.navigation.Destination;
import eu.ralravik.sharedlib.participant.page.squad.Player;

public class OnNavigateToPlayerPage implements OnNavigateTo<Player> {

  private final Sport sport;

  public OnNavigateToPlayerPage(Sport sport) {
    this.sport = sport;
  }

  @Override
  public void open(Player participant) {
    // Navigation is deferred through the queue, so it takes place only when the queue hands the
    // task an activity, not inside open itself.
    LsFragmentActivity.ActivityTaskQueue.addTask(activity -> {
      activity.navigator.navigateWithinAppTo(
          new Destination.PlayerPage(sport.getId(), participant.getId())
      );
    });
  }
}
