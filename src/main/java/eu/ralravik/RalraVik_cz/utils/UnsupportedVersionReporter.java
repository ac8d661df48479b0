package eu.ralravik.RalraVik_cz.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import eu.ralravik.RalraVik_cz.R;

/**
 * Tells the user that this version of the app is no longer supported and offers the store page
 * of the package to update from. At the BLOCKING level the app cannot be used any more: the
 * dialog cannot be dismissed and leaving it closes the activity.
 */
public final class UnsupportedVersionReporter {

    private UnsupportedVersionReporter() {
    }

    public enum Level {
        /**
         * The version still works; updating is recommended.
         */
        WARNING(1),
        /**
         * The version no longer works.
         */
        BLOCKING(2);

        private final int id;

        Level(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * An unknown or missing id (-1) gives WARNING, so the user is still told.
         */
        public static Level getById(int id) {
            for (Level level : values()) {
                if (level.id == id) {
                    return level;
                }
            }
            return WARNING;
        }
    }

    /**
     * A null or empty package name opens the store page of this app.
     */
    public static void displayDialog(final Activity activity, final Level level, String packageName) {
        final String storePackage = packageName == null || packageName.isEmpty() ? activity.getPackageName() : packageName;
        final boolean blocking = level == Level.BLOCKING;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.unsupported_version_title)
                .setMessage(blocking ? R.string.unsupported_version_blocking_message : R.string.unsupported_version_warning_message)
                .setCancelable(!blocking)
                .setPositiveButton(R.string.unsupported_version_update, (dialog, which) -> {
                    openStore(activity, storePackage);
                    if (blocking) {
                        activity.finish();
                    }
                });
        if (blocking) {
            builder.setNegativeButton(R.string.unsupported_version_close, (dialog, which) -> activity.finish());
        } else {
            builder.setNegativeButton(R.string.unsupported_version_later, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    private static void openStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
