/*
 * Combines several plugins into one by forwarding each lifecycle call to them in constructor
 * order, so an activity only needs to hold this one object.
 */
package eu.ralravik.developer.options.plugin;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public final class DebugModePluginsManager implements DebugModePlugin {
    private final List<DebugModePlugin> plugins;

    public DebugModePluginsManager(DebugModePlugin... plugins) {
        // Arrays.asList wraps the varargs array as a fixed-size list; with no plugins it is empty
        // and both calls do nothing.
        this.plugins = Arrays.asList(plugins);
    }

    @Override
    public void inOnCreate(Activity activity) {
        for (DebugModePlugin plugin : plugins) {
            plugin.inOnCreate(activity);
        }
    }

    @Override
    public void inOnPause(Activity activity) {
        for (DebugModePlugin plugin : plugins) {
            plugin.inOnPause(activity);
        }
    }
}
