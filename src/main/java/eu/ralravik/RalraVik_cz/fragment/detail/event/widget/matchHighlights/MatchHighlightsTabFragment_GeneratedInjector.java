/*
 * Declares the one method through which the fragment component fills a
 * MatchHighlightsTabFragment's members.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights;

public interface MatchHighlightsTabFragment_GeneratedInjector {
  void injectMatchHighlightsTabFragment(MatchHighlightsTabFragment matchHighlightsTabFragment);
}
