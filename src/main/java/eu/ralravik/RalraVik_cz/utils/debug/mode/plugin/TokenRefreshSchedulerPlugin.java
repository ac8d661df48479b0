/*
 * Debug plugin that, after a delay in seconds taken from a text field, runs
 * InstanceId.INSTANCE.delete on a background AsyncTask using the application context. The context
 * passed to the constructor is used for the toasts and to start the deletion.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.developer.options.plugin.DebugModePlugin;
import eu.ralravik.sharedlib.utils.NumberUtils;

public final class TokenRefreshSchedulerPlugin implements DebugModePlugin {

    private final Context context;

    public TokenRefreshSchedulerPlugin(Context context) {
        this.context = context;
    }

    /**
     * Static so the task holds no reference to the plugin. Any exception from delete is printed
     * and swallowed, and the toast appears as soon as the task is queued, before it finishes.
     */
    private static void deleteToken(Context context) {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    InstanceId.INSTANCE.delete(context.getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        Toast.makeText(context, "Push token refreshed", Toast.LENGTH_SHORT).show();

        asyncTask.execute();
    }

    private void scheduleBroadcastIntent(int delay) {
        Toast.makeText(context, "Token refresh scheduled", Toast.LENGTH_SHORT).show();

        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // Runs on the handler's thread, which then starts the AsyncTask. For example, a delay
            // of 5 posts it 5000 ms later.
            deleteToken(context);
        }, delay * 1000L);


    }

    @Override
    public void inOnCreate(final Activity activity) {
        Button startButton = activity.findViewById(R.id.developer_fcm_token_refresh_start_button);
        TextView ttlView = activity.findViewById(R.id.developer_fcm_token_refresh_ttl_value);

        int ttl = NumberUtils.parseIntSafe(ttlView.getText().toString());

        startButton.setOnClickListener(v -> {
            scheduleBroadcastIntent(ttl);
        });
    }

    @Override
    public void inOnPause(Activity activity) {

    }
}
