/*
 * Hooks a developer-options section runs when its activity is created and paused.
 */
package eu.ralravik.developer.options.plugin;

import android.app.Activity;

public interface DebugModePlugin {
    void inOnCreate(Activity activity);

    void inOnPause(Activity activity);
}
