package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_SearchActivity casts its component to this type to
 * inject the SearchActivity.
 */
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
