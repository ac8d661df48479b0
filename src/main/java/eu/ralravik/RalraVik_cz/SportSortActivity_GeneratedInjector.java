package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_SportSortActivity casts its component to this type to
 * inject the SportSortActivity.
 */
public interface SportSortActivity_GeneratedInjector {
  void injectSportSortActivity(SportSortActivity sportSortActivity);
}
