package eu.ralravik.RalraVik_cz.myFs;

import androidx.lifecycle.ViewModel;

public final class MyFSMatchesViewModel_HiltModules {
  private MyFSMatchesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyFSMatchesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, so it must change if the class
     * moves.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel";
    }
  }
}
