package eu.ralravik.RalraVik_cz.view.rate;

import eu.ralravik.RalraVik_cz.EventListAdapter;

import java.util.List;

/**
 * Any rate-app item goes into the passed list in place, since nothing is returned.
 */
public interface RateAppItemProvider {
  /**
   * Tries to provide RateApp item into given eventListItems.
   */
  void tryProvideRateAppItem(List<EventListAdapter.EventListViewListable> eventListItems);
}
