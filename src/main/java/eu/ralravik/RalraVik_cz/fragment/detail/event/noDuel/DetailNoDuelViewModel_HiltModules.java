package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel;

import androidx.lifecycle.ViewModel;

public final class DetailNoDuelViewModel_HiltModules {
  private DetailNoDuelViewModel_HiltModules() {
  }

  /**
   * Both nested classes have only private constructors, so nothing here creates them.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DetailNoDuelViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name. Moving or renaming the class without
     * changing this string puts them out of step.
     */
    public static String provide() {
      return "eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelViewModel";
    }
  }
}
