package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

import androidx.lifecycle.ViewModel;

public final class DetailDuelHeaderViewModel_HiltModules {
  private DetailDuelHeaderViewModel_HiltModules() {
  }

  /**
   * Binds DetailDuelHeaderViewModel as a ViewModel. The private constructor means it is never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DetailDuelHeaderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // A char plus a String concatenates, so this returns the view model's fully qualified class
      // name.
      return 'e' + "u.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelHeaderViewModel";
    }
  }
}
