/*
 * Forwards the night-mode setting to AppCompatDelegate's static method through an instance method.
 */
package eu.ralravik.RalraVik_cz.app;

import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatDelegateWrapper {
  public static final int $stable = 0;

  public final void setDefaultNightMode(int mode) {
    AppCompatDelegate.setDefaultNightMode(mode);
  }
}
