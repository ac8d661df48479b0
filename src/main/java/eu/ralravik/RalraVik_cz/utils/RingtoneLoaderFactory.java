package eu.ralravik.RalraVik_cz.utils;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * Gives the loader of the notification sounds on the device, and the types it works with.
 */
public final class RingtoneLoaderFactory {

    private RingtoneLoaderFactory() {
    }

    /**
     * A new loader each call; recycle it when done, since it holds a media player.
     */
    public static RingtoneLoader getInstance(Context context) {
        return new RingtoneLoaderImpl(context);
    }

    /**
     * A sound that can be played for preview.
     */
    public interface Ringtone {
        void play();

        void stop();

        String getName();

        Uri getUri();

        boolean isDefault();
    }

    public interface RingtoneLoader {
        /**
         * Loads the sounds in the background and reports them to the listener.
         */
        void load(RingtoneLoaderListener listener);

        /**
         * Releases the media player; the loader loads nothing afterwards.
         */
        void recycle();
    }

    public interface RingtoneLoaderListener {
        void onFinished(List<Ringtone> ringtones);

        void onError();
    }
}
