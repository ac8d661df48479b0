/*
 * Mirrors DebugMode's analytics debug flag in a switch. The switch starts at the stored value and
 * every toggle writes straight back, so nothing is left to save on pause.
 */
package eu.ralravik.developer.options.plugin;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.developer.options.R;

public class DebugAnalyticsPlugin implements DebugModePlugin {
    private final DebugMode debugMode;

    public DebugAnalyticsPlugin(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void inOnCreate(Activity activity) {
        SwitchCompat enableButton = activity.findViewById(R.id.enable_analytics_button);
        // The state is set before the listener is attached, so this initial sync doesn't write the
        // flag back.
        enableButton.setChecked(debugMode.isAnalyticsDebug());
        enableButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            debugMode.setAnalyticsDebug(isChecked);
        });
    }

    @Override
    public void inOnPause(Activity activity) {
        // no-op
    }
}
