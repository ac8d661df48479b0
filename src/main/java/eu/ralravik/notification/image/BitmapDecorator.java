package eu.ralravik.notification.image;

import android.graphics.Bitmap;

/**
 * Take the source and decorate to original
 */
public interface BitmapDecorator {
    /**
     * Varargs, so callers may pass any number of bitmaps, including none.
     */
    Bitmap getBitmap(Bitmap... args_);
}
