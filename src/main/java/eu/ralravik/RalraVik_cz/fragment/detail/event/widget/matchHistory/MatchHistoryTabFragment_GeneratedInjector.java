package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

/**
 * Implemented by the Hilt component. Hilt_MatchHistoryTabFragment casts its component to this type
 * to inject the MatchHistoryTabFragment.
 */
public interface MatchHistoryTabFragment_GeneratedInjector {
  void injectMatchHistoryTabFragment(MatchHistoryTabFragment matchHistoryTabFragment);
}
