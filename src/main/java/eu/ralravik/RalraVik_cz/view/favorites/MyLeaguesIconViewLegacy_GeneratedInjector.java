/*
 * Declares the single call that injects dependencies into a MyLeaguesIconViewLegacy.
 */
package eu.ralravik.RalraVik_cz.view.favorites;

public interface MyLeaguesIconViewLegacy_GeneratedInjector  {
  void injectMyLeaguesIconViewLegacy(MyLeaguesIconViewLegacy myLeaguesIconViewLegacy);
}
