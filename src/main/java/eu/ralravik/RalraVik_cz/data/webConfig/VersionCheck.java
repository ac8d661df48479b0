package eu.ralravik.RalraVik_cz.data.webConfig;

import android.content.Intent;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.utils.UnsupportedVersionReporter;

/**
 * The web config's version checks: an entry of version-check-soft or version-check-hard reaches only the versions
 * that it names (ConfigEntityValidator), and marks this one as no longer supported (soft: updating is recommended,
 * hard: the app cannot be used). Its value is the package to update from (empty: this app's); "0" marks nothing.
 * The main screen (single task: a running one gets the intent) then shows the dialog of its REPORT_UNSUPPORTED_VERSION
 * extras; once a process. A config that comes while the splash still loads waits for the main screen: its first resume
 * hands the cached config to the listeners again (WebConfigModel.checkWebConfigDownload).
 */
public final class VersionCheck implements ConfigChangeManager.ChangeListener {

    private static boolean reported;

    private final ConfigTypes type;
    private final UnsupportedVersionReporter.Level level;

    private VersionCheck(ConfigTypes type, UnsupportedVersionReporter.Level level) {
        this.type = type;
        this.level = level;
    }

    public static void register(ConfigChangeManager configChangeManager) {
        // The hard check is registered first: with both values, the blocking dialog is the one shown.
        configChangeManager.addListenerAndUpdateIfChanged(new VersionCheck(ConfigTypes.VERSION_CHECK_HARD, UnsupportedVersionReporter.Level.BLOCKING));
        configChangeManager.addListenerAndUpdateIfChanged(new VersionCheck(ConfigTypes.VERSION_CHECK_SOFT, UnsupportedVersionReporter.Level.WARNING));
    }

    @Override
    public ConfigTypes configType() {
        return type;
    }

    @Override
    public void onChange(String value) {
        if (value == null || value.equals("0") || reported || !App.getInstance().isSplashShowed()) {
            return;
        }
        reported = true;
        App app = App.getInstance();
        app.startActivity(new Intent(app, EventListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("REPORT_UNSUPPORTED_VERSION", true)
                .putExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", level.getId())
                .putExtra("REPORT_UNSUPPORTED_VERSION_PACKAGE", value));
    }

    @Override
    public void onNetworkError(boolean inForeground) {
    }
}
