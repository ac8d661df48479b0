package eu.ralravik.RalraVik_cz.utils.filesystem

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.FileOutputStream

/**
 * Writes bitmaps to image files and builds the intent that shares such a file.
 */
class ImageFileCreator {

    /**
     * Writes the bitmap as a JPEG of the given quality (0-100), replacing the file if it exists.
     */
    fun createJPEGImageFile(file: File, bitmap: Bitmap, quality: Int) {
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
    }

    /**
     * A send intent for the image at the given content uri, with the extras added and read
     * permission granted to the receiving app.
     */
    fun getSendIntentForImageFile(imageUri: Uri, extras: Bundle): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            putExtras(extras)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
}
