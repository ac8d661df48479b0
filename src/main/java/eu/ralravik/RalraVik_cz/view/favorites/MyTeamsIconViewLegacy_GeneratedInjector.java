/*
 * Declares the single call that injects dependencies into a MyTeamsIconViewLegacy.
 */
package eu.ralravik.RalraVik_cz.view.favorites;

public interface MyTeamsIconViewLegacy_GeneratedInjector  {
  void injectMyTeamsIconViewLegacy(MyTeamsIconViewLegacy myTeamsIconViewLegacy);
}
