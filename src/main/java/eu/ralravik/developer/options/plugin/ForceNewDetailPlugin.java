/*
 * Ties two switches to two separate DebugMode flags: one forces the new detail and one sets its
 * enable state. Each switch is loaded from its flag on create and writes that flag back on every
 * toggle, so the pause step has nothing to do.
 */
package eu.ralravik.developer.options.plugin;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.developer.options.R;

public final class ForceNewDetailPlugin implements DebugModePlugin {
    private final DebugMode debugMode;

    public ForceNewDetailPlugin(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void inOnCreate(Activity activity) {
        SwitchCompat forceNewDetailButton = activity.findViewById(R.id.new_detail_force_button);
        SwitchCompat newDetailEnableButton = activity.findViewById(R.id.new_detail_enable_button);
        forceNewDetailButton.setChecked(debugMode.isForceNewDetail());
        // Both states are loaded before any listener is registered, so this initial sync doesn't
        // write back to DebugMode.
        newDetailEnableButton.setChecked(debugMode.isForceNewDetailEnable());
        forceNewDetailButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            debugMode.setForceNewDetail(isChecked);
        });
        newDetailEnableButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            debugMode.setForceNewDetailEnable(isChecked);
        });
    }

    @Override
    public void inOnPause(Activity activity) {}
}
