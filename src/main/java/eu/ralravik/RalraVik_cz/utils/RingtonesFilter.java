/*
 * Removes duplicate titles from a ringtone map keyed by file path, and edits the caller's map in
 * place. The constructor groups paths by title and records the titles that have a file
 * NotificationSound recognises. filterDuplicates then handles each title that has two or more
 * paths and no such file: it keeps one path and removes the rest.
 */
package eu.ralravik.RalraVik_cz.utils;

import android.net.Uri;

import eu.ralravik.notification.sound.NotificationSound;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class RingtonesFilter {

    private final HashMap<String, HashSet<Uri>> duplicates = new HashMap<>();
    private final HashMap<String, Uri> fromCurrentApp = new HashMap<>();
    private final Map<Uri, RingtoneLoaderFactory.Ringtone> ringtones;

    public RingtonesFilter(Map<Uri, RingtoneLoaderFactory.Ringtone> ringtones) {
        this.ringtones = ringtones;

        prepare();
    }

    private void prepare() {
        for (Uri uri : ringtones.keySet()) {
            String ringtoneName = ringtones.get(uri).getName();
            String fileName = uri.getLastPathSegment();

            if (!duplicates.containsKey(ringtoneName)) {
                duplicates.put(ringtoneName, new HashSet<Uri>());
            }

            duplicates.get(ringtoneName).add(uri);

            if (NotificationSound.Companion.getByFileName(fileName) != null) {
                fromCurrentApp.put(ringtoneName, uri);
            }
        }
    }


    public void filterDuplicates() {
        for (String ringtoneName : duplicates.keySet()) {
            HashSet<Uri> values = duplicates.get(ringtoneName);

            if (values.size() < 2) {
                continue;
            }

            int counter = 0;
            boolean hasAppUri = fromCurrentApp.containsKey(ringtoneName);
            for (Uri uri : values) {
                counter++;

                // This reduces to !hasAppUri && counter != 1. Only the first path the HashSet
                // returns survives, so which duplicate stays is not fixed. When hasAppUri is true,
                // nothing is removed.
                if (!hasAppUri && !(hasAppUri || counter == 1)) {
                    ringtones.remove(uri);
                }
            }
        }
    }
}
