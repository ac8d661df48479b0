package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers;

import androidx.lifecycle.ViewModel;

/**
 * Only a holder for the two nested modules; the private constructor stops instantiation.
 */
public final class TopScorersViewModel_HiltModules {
  private TopScorersViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TopScorersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must stay equal to the fully qualified name of TopScorersViewModel, so moving or
     * renaming the class breaks the match.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersViewModel";
    }
  }
}
