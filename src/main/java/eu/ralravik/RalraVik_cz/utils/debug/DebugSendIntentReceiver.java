/*
 * Handles a tap on the debug notification by dumping the device log to a file and opening an email
 * composer with that file attached and the push log as body text. onReceive first runs the
 * superclass, which injects pushLogger, and only then calls sendMail, which reads pushLogger
 * through getContentText. sendMail writes the log under the app's files directory, exposes it
 * through the app's FileProvider authority and starts a send intent. Any IOException on the way
 * shows a long toast instead.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.core.utils.FileUtils;
import eu.ralravik.javalib.push.logger.PushLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import javax.inject.Inject;

public class DebugSendIntentReceiver extends Hilt_DebugSendIntentReceiver {
    private static final String EMAIL = "debug@mail.example";
    private static final String TYPE_MESSAGE_EMAIL = "message/rfc822";

    @Inject
    PushLogger pushLogger;

    private void sendMail(Context context) {
        File logFile;
        String headerLogcat;

        BufferedWriter out = null;
        BufferedReader in = null;
        Process process = null;
        try {
            // The result of mkdirs is ignored. If the directory cannot be made, the
            // FileOutputStream below throws and the catch shows the error toast.
            final File rootDir = new File(FileUtils.getFilesRootDirectory(context) + "/log");
            //noinspection ResultOfMethodCallIgnored
            rootDir.mkdirs();
            String logName = "eu.ralravik.FlashScore_com_ag";
            logFile = new File(rootDir, logName + ".logcat");
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile)));

            // With -d, logcat prints the current buffer and exits, so the read loop ends at end of
            // stream instead of waiting for new lines.
            process = Runtime.getRuntime().exec("logcat -v time -d");
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                out.write(line);
                out.newLine();
            }

            // Closed before the intent is built so every buffered line reaches the file before
            // another app reads it. Closing again in finally has no further effect.
            out.close();
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            String subject = "LOGCAT from eu.ralravik.FlashScore_com_ag";
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            emailIntent.setType(TYPE_MESSAGE_EMAIL);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The authority is the package name plus .fileprovider and has to match the provider
            // declared for the app, otherwise getUriForFile throws.
            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", logFile));
            // A receiver's context is not an activity, and starting an activity from such a
            // context requires a new task.
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            emailIntent.putExtra(Intent.EXTRA_TEXT, getContentText());

            context.startActivity(emailIntent);
        } catch (IOException e) {
            headerLogcat = "Error while saving debug!";
            SharedToast.showText(headerLogcat, Toast.LENGTH_LONG);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    private String getContentText() {
        return "Push log: \n\n" + PushLoggerFactory.dump(pushLogger);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        sendMail(context);
    }
}
