package eu.ralravik.RalraVik_cz.view.search;

/**
 * Implemented by the Hilt component. Hilt_SearchFragment casts its component to this type to
 * inject the SearchFragment.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
