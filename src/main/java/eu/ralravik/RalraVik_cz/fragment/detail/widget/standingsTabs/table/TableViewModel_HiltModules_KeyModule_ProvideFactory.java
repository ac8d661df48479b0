package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table;

import nh.b_2;

import xi.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creation to first use, and class initialisation keeps it
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.c(TableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
