/*
 * Keeps DebugMode's force-single-context flag and one switch in sync. The switch starts from the
 * flag and each toggle writes the new value at once, which leaves inOnPause empty.
 */
package eu.ralravik.developer.options.plugin;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.developer.options.R;

public final class ForceSingleContextPlugin implements DebugModePlugin {

    private final DebugMode debugMode;

    public ForceSingleContextPlugin(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void inOnCreate(Activity activity) {
        SwitchCompat singleContextEnabledButton = activity.findViewById(R.id.enable_force_single_context_button);
        // The checked state is applied before the listener exists, so opening the screen doesn't
        // rewrite the flag.
        singleContextEnabledButton.setChecked(debugMode.isForceSingleContext());
        singleContextEnabledButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            debugMode.setForceSingleContext(isChecked);
        });

    }

    @Override
    public void inOnPause(Activity activity) {
    }
}
