package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

/**
 * Implemented by the Hilt component. Hilt_CountryListFragment casts its component to this type to
 * inject the CountryListFragment.
 */
public interface CountryListFragment_GeneratedInjector {
  void injectCountryListFragment(CountryListFragment countryListFragment);
}
