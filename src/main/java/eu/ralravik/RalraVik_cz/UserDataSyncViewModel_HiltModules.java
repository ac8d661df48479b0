package eu.ralravik.RalraVik_cz;

import androidx.lifecycle.ViewModel;

public final class UserDataSyncViewModel_HiltModules {
  private UserDataSyncViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserDataSyncViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the ViewModel's fully qualified class name as a string, so renaming or moving the
     * class must update it.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.UserDataSyncViewModel";
    }
  }
}
