/*
 * Supplies the audio media-store collection URIs for the running API level and copies sound
 * streams either into a provider-opened file descriptor or into a file stream.
 */
package eu.ralravik.notification.sound

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

class SoundsStorageHelper @Inject constructor(){

    /**
     * Recomputed on every access. On API level Q and above it targets the primary external volume,
     * and on older levels it uses the legacy external content URI.
     */
    val externalStorageUri: Uri
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
        }

    val internalStorageUri: Uri
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_INTERNAL)
            } else {
                MediaStore.Audio.Media.INTERNAL_CONTENT_URI
            }
        }

    @Throws(IOException::class)
    fun uploadToMediaLibrary(
        contentResolver: ContentResolver,
        mediaStoreUri: Uri,
        assetStream: InputStream
    ) {
        // A null descriptor skips the copy without error. Only the descriptor is closed by use,
        // and the stream is copied in 1024-byte chunks.
        contentResolver.openFileDescriptor(mediaStoreUri, "w")?.use { pfd ->
            val outputStream = FileOutputStream(pfd.fileDescriptor)
            assetStream.copyTo(outputStream, BUFFER_SIZE)
        }
    }

    @Throws(IOException::class)
    fun copyToFileOutputStream(
        inputStream: InputStream,
        destinationFile: FileOutputStream
    ) {
        // Uses copyTo's default buffer size. The caller owns both streams and closes them.
        inputStream.copyTo(destinationFile)
    }

    companion object {
        private const val BUFFER_SIZE = 1024
    }
}
