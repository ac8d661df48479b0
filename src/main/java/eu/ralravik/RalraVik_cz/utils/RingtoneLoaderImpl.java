/*
 * Loads the device's notification sounds in the background, caches them as a sorted list and gives
 * them to a listener; each entry can play through one shared MediaPlayer. load answers at once
 * from the cache or the failure flag, or else starts a LoadTask. The task runs loadRingTones in
 * the background and calls onRingTonesLoaded on completion. loadRingTones finds the default
 * notification sound, queries internal and external audio storage, drops duplicate titles through
 * RingtonesFilter and sorts by name. recycle cancels any pending task, releases the player and
 * makes later load calls throw.
 */
package eu.ralravik.RalraVik_cz.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.utils.RingtoneLoaderFactory.Ringtone;
import eu.ralravik.RalraVik_cz.utils.RingtoneLoaderFactory.RingtoneLoader;
import eu.ralravik.RalraVik_cz.utils.RingtoneLoaderFactory.RingtoneLoaderListener;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.notification.sound.SoundsStorageHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

class RingtoneLoaderImpl implements RingtoneLoader {

    /**
     * recycle sets this to null, and load checks it to detect a recycled instance. Queries use
     * loaderContext, which stays set.
     */
    private Context context;
    private final Context loaderContext;
    private MediaPlayer mediaPlayer;
    private List<Ringtone> ringtones;
    private RingtoneLoaderListener listener;
    private AsyncTask<Void,Void,List<Ringtone>> loadTask;
    /**
     * Set when the storage queries throw. After that, every load reports onError instead of
     * results.
     */
    private boolean loadFailed;
    private final SoundsStorageHelper soundsStorageHelper = new SoundsStorageHelper();

    RingtoneLoaderImpl(Context context) {
        if (context == null) {
            throw new IllegalStateException("Context instance cannot be null!");
        }
        this.context = context;
        this.loaderContext = context;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Reads only rows flagged as notification sounds, with the title in column 0 and the file path
     * in column 1. Results are keyed by the parsed path, so a path returned by both storages gives
     * one entry.
     */
    private void addRingTones(Map<Uri, Ringtone> ringtones, Uri currentUri) {
        String[] cols = {MediaStore.Audio.AudioColumns.TITLE, MediaStore.Audio.Media.DATA};
        ContentResolver contentResolver = loaderContext.getContentResolver();
        MergeCursor cursor;
        Cursor internalCursor = null;
        try {
            internalCursor = contentResolver.query(
                    soundsStorageHelper.getInternalStorageUri(),
                    cols,
                    MediaStore.Audio.AudioColumns.IS_NOTIFICATION + " != 0",
                    null,
                    null);
            Cursor externalCursor = contentResolver.query(
                    soundsStorageHelper.getExternalStorageUri(),
                    cols,
                    MediaStore.Audio.AudioColumns.IS_NOTIFICATION + " != 0",
                    null,
                    null);
            // When neither storage returns a cursor, the map stays empty and no failure is
            // recorded.
            if (internalCursor == null && externalCursor == null) {
                return;
            }
            cursor = new MergeCursor(new Cursor[]{internalCursor, externalCursor});
        } catch (Exception e) {
            if (internalCursor != null) {
                internalCursor.close();
            }
            loadFailed = true;
            Kocka.logToCrashlytics(Level.ERROR, manager -> manager.log(e.getMessage()));
            return;
        }
        // Titles matching this case-insensitive pattern are left out of the list.
        Pattern pattern = Pattern.compile("sofascore", Pattern.CASE_INSENSITIVE);
        while (cursor.moveToNext()) {
            try {
                Uri uri = Uri.parse(cursor.getString(1));
                String name = cursor.getString(0);
                if (!pattern.matcher(name).find()) {
                    // An entry is marked as default when its path equals the path found by
                    // getDefaultToneUri.
                    ringtones.put(uri, new RingtoneImpl(name, uri, loaderContext, mediaPlayer, uri.equals(currentUri)));
                }
            } catch (NullPointerException e) {
                Kocka.logToCrashlytics(Level.ERROR, manager -> manager.log(e.getMessage()));
            }
        }
        cursor.close();
    }

    /**
     * Turns the default notification sound into its file path, the same form that addRingTones
     * uses as keys, so the two can be compared. It returns null when no default is set, the column
     * is missing or the query fails, and it closes the cursor on each of these paths.
     */
    private Uri getDefaultToneUri(Context context) {
        Uri def = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        if (def == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            String[] colums = {MediaStore.Audio.Media.DATA + " as " + MediaStore.Audio.Media.DATA};
            cursor = context.getContentResolver().query(def, colums, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                if (columnIndex != -1 ) {
                    Uri uri = Uri.parse(cursor.getString(columnIndex));
                    cursor.close();
                    return uri;
                }
                cursor.close();
            } else {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Kocka.logToCrashlytics(Level.ERROR, manager -> manager.log(e.getMessage()));
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private List<Ringtone> loadRingTones() {
        Map<Uri, Ringtone> ringtones = new HashMap<>();
        addRingTones(ringtones, getDefaultToneUri(loaderContext));

        // Removes entries from this map in place, so the list built next holds only the entries
        // that remain.
        new RingtonesFilter(ringtones).filterDuplicates();

        List<Ringtone> sortedRingtones = new ArrayList<>(ringtones.values());
        // Sorts by title with the collator from Common instead of plain string order.
        Collections.sort(sortedRingtones, new Comparator<Ringtone>() {
            @Override
            public int compare(Ringtone lhs, Ringtone rhs) {
                return Common.getCollator().compare(lhs.getName(), rhs.getName());
            }
        });
        return sortedRingtones;
    }

    /**
     * Runs on the main thread after the task. The listener receives the list at most once and is
     * then cleared, and the list is cached for later load calls.
     */
    private void onRingTonesLoaded(List<Ringtone> ringtones) {
        if (loadFailed) {
            listener.onError();
        } else {
            if (listener != null) {
                listener.onFinished(ringtones);
                listener = null;
            }
            this.ringtones = ringtones;
        }
    }

    @Override
    public void load(RingtoneLoaderListener listener) {
        if (context == null) {
            throw new IllegalStateException("Trying to use recycled RingtoneLoader instance!");
        }
        if (loadFailed) {
            listener.onError();
        } else {
            if (ringtones != null) {
                listener.onFinished(ringtones);
            } else {
                // A second call before the task finishes replaces the stored listener and starts
                // another task.
                this.listener = listener;
                loadTask = new LoadTask(this).execute();
            }
        }
    }

    @Override
    public void recycle() {
        listener = null;
        if (loadTask != null) {
            // cancel(true) may interrupt the background work, and a cancelled AsyncTask skips
            // onPostExecute, so no listener is called afterwards.
            loadTask.cancel(true);
        }
        mediaPlayer.release();
        context = null;
    }

    /**
     * Every entry shares the loader's MediaPlayer, so starting one stops whatever another entry
     * was playing.
     */
    private static class RingtoneImpl implements Ringtone {

        final boolean isDefault;
        private final String name;
        private final Uri uri;
        private final Context context;
        private MediaPlayer mediaPlayer;

        RingtoneImpl(String name, Uri uri, Context context, MediaPlayer mediaPlayer, boolean isDefault) {
            this.name = name;
            this.uri = uri;
            this.context = context;
            this.mediaPlayer = mediaPlayer;
            this.isDefault = isDefault;
        }

        @Override
        public void play() {
            // reset puts the shared player back in the idle state that setDataSource requires.
            stop();
            try {
                mediaPlayer.setDataSource(context, uri);
                // prepare is synchronous and blocks the calling thread until the sound is ready.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                // A sound that cannot be opened is only printed, and nothing plays.
                e.printStackTrace();
            }
        }

        @Override
        public void stop() {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public boolean isDefault() {
            return isDefault;
        }

        @Override
        public String toString() {
            return getName();
        }
    }

    /**
     * A static class that holds an explicit reference to the loader until the task ends.
     */
    private static class LoadTask extends AsyncTask<Void,Void,List<Ringtone>> {
        private final RingtoneLoaderImpl loader;

        private LoadTask(RingtoneLoaderImpl ringtoneLoader) {
            this.loader = ringtoneLoader;
        }

        @Override
        protected List<Ringtone> doInBackground(Void... params) {
            return loader.loadRingTones();
        }

        @Override
        protected void onPostExecute(List<Ringtone> ringtones) {
            super.onPostExecute(ringtones);
            loader.onRingTonesLoaded(ringtones);
        }
    }
}
