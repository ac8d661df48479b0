/*
 * Turns the shared DebugMode on or off when a broadcast arrives from a companion debug app.
 * register adds a receiver for one fixed action string. Debug mode is enabled only if the
 * companion package is installed and the intent's boolean extra is true. Otherwise it is disabled,
 * so any broadcast without the extra switches it off.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;

public class DebugModeBroadcastReceiver extends BroadcastReceiver {

    public static final String INTENT_DEBUG_MODE_ENABLED = "INTENT_DEBUG_MODE_ENABLED";
    private final DebugMode debugMode;

    public static final String DEBUG_APP_PACKAGE = "eu.ralravik.lsdebugapp";

    public DebugModeBroadcastReceiver(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Example: the extra is true but the companion package is missing. The first check gives
        // false, so debug mode is set to disabled.
        if (isDebugAppInstalled(context.getPackageManager()) && intent.getBooleanExtra(INTENT_DEBUG_MODE_ENABLED, false)) {
            Kocka.log(Level.DEBUG, logManager -> logManager.log("Debug mode enabled"));
            debugMode.setEnabled(true);
        } else {
            Kocka.log(Level.DEBUG, logManager -> logManager.log("Debug mode disabled"));
            debugMode.setEnabled(false);
        }
    }

    private boolean isDebugAppInstalled(PackageManager packageManager) {
        // A null PackageManager counts as not installed, which leads onReceive to disable debug
        // mode.
        if (packageManager == null) {
            return false;
        }

        try {
            packageManager.getPackageInfo(DEBUG_APP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void register(Context context, DebugMode debugMode) {
        // Exported: the broadcast comes from the companion debug app, another package.
        ContextCompat.registerReceiver(context, new DebugModeBroadcastReceiver(debugMode), new IntentFilter("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.FlashScore_com_ag"), ContextCompat.RECEIVER_EXPORTED);
    }
}
