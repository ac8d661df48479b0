/*
 * Declares the single call that injects dependencies into a MyGamesIconViewLegacy.
 */
package eu.ralravik.RalraVik_cz.view.favorites;

public interface MyGamesIconViewLegacy_GeneratedInjector  {
  void injectMyGamesIconViewLegacy(MyGamesIconViewLegacy myGamesIconViewLegacy);
}
