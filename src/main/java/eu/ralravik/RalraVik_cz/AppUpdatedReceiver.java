/*
 * Reacts to app updates. Two Hilt-injected broadcast receivers both lead into handleUpdate. It
 * logs the event, calls enableChanged on the injected PushFactory with an empty callback, and
 * calls ApkUpdateService.removeApk. PackageReplacedReceiver acts only when the intent's package
 * data names this app, while MyPackageReplacedReceiver acts on every broadcast it receives.
 */
package eu.ralravik.RalraVik_cz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.service.apkSelfUpdate.ApkUpdateService;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogManager;

public class AppUpdatedReceiver {

    private static void onUpdate(PushFactory pushFactory) {
        Kocka.log(Level.DEBUG, AppUpdatedReceiver::onUpdateLog);
        // The completion callback is empty, so nothing runs after enableChanged finishes.
        pushFactory.enableChanged(() -> {
        });
        ApkUpdateService.removeApk();
    }

    static void handleUpdate(PushFactory pushFactory) {
        onUpdate(pushFactory);
    }

    @AndroidEntryPoint(BroadcastReceiver.class)
    public static class PackageReplacedReceiver extends Hilt_AppUpdatedReceiver_PackageReplacedReceiver {
        /**
         * Package-private so the members injector can assign it directly; it is filled during
         * super.onReceive.
         */
        @Inject
        PushFactory pushFactory;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Must run first: the Hilt base class injects pushFactory here, before handleUpdate
            // uses it.
            super.onReceive(context, intent);
            final String packageName = App.getInstance().getPackageName();
            // Drops the 8-character "package:" prefix, e.g. "package:com.x" becomes "com.x", so
            // broadcasts about other packages are ignored.
            final String action = intent.getDataString().substring(8); //remove "package:"
            if (action.equals(packageName)) {
                handleUpdate(pushFactory);
            }
        }

    }

    @AndroidEntryPoint(BroadcastReceiver.class)
    public static class MyPackageReplacedReceiver extends Hilt_AppUpdatedReceiver_MyPackageReplacedReceiver {
        @Inject
        PushFactory pushFactory;

        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            handleUpdate(pushFactory);
        }
    }

    private static void onUpdateLog(LogManager logManager) {
        logManager.log("App updated");
    }
}
