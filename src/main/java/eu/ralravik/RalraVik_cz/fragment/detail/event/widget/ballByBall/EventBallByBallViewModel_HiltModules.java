package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall;

import androidx.lifecycle.ViewModel;

public final class EventBallByBallViewModel_HiltModules {
  private EventBallByBallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventBallByBallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name; keep it in step if the class is
     * renamed or moved.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallViewModel";
    }
  }
}
