/*
 * Debug plugin that, on a button tap, waits a number of seconds read from a text field and then
 * sends a MIDNIGHT_REFRESH broadcast through the application context, with a toast when it
 * schedules and another when it fires.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.developer.options.plugin.DebugModePlugin;
import eu.ralravik.sharedlib.utils.NumberUtils;

public final class MidnightRefreshSchedulerPlugin implements DebugModePlugin {

    private void scheduleBroadcastIntent(int delay) {
        Toast.makeText(App.getContext(), "Midnight refresh scheduled", Toast.LENGTH_SHORT).show();

        Handler handler = new Handler();
        // The lambda runs on the looper of the thread that created the handler. Seconds become
        // milliseconds as a long, so 90 gives 90000.
        handler.postDelayed(() -> {
            Toast.makeText(App.getContext(), "Midnight refresh started", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent("MIDNIGHT_REFRESH");
            App.getContext().sendBroadcast(intent);
        }, delay * 1000L);


    }

    @Override
    public void inOnCreate(final Activity activity) {
        Button startButton = activity.findViewById(R.id.developer_midnight_refresh_start_button);
        TextView ttlView = activity.findViewById(R.id.developer_midnight_refresh_ttl_value);

        // Read once here, so text changed after creation does not alter the delay.
        int ttl = NumberUtils.parseIntSafe(ttlView.getText().toString());

        startButton.setOnClickListener(v -> {
            scheduleBroadcastIntent(ttl);
        });
    }

    @Override
    public void inOnPause(Activity activity) {

    }
}
