package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table;

import androidx.lifecycle.ViewModel;

public final class TableViewModel_HiltModules {
  private TableViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes TableViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(TableViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal TableViewModel's fully qualified class name. Update it if the class is renamed
      // or moved.
      return "eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table.TableViewModel";
    }
  }
}
