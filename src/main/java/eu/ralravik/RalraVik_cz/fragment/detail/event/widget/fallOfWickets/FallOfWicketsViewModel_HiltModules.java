package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

import androidx.lifecycle.ViewModel;

public final class FallOfWicketsViewModel_HiltModules {
  private FallOfWicketsViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FallOfWicketsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * A literal holding the fully qualified name of FallOfWicketsViewModel. It does not follow a
     * rename or move of that class.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsViewModel";
    }
  }
}
