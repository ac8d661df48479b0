package eu.ralravik.core.utils

import android.content.Context
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object FileUtils {

    /**
     * The app's private files directory, the root under which its own folders are made.
     */
    @JvmStatic
    fun getFilesRootDirectory(context: Context): String = context.filesDir.absolutePath

    /**
     * The last path segment, e.g. "sound.mp3" for "a/b/sound.mp3".
     */
    @JvmStatic
    fun getFileName(path: String): String = path.substringAfterLast('/')

    /**
     * Copies the content behind source into destination, replacing it. Returns false when
     * reading or writing fails. The descriptor stays open; the caller closes it.
     */
    @JvmStatic
    fun copyFile(destination: File, source: ParcelFileDescriptor): Boolean {
        return try {
            FileInputStream(source.fileDescriptor).use { input ->
                destination.outputStream().use { output -> input.copyTo(output) }
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * The system plays a notification sound from the app's storage only when it can pass through
     * every folder above the file, so each parent folder is made executable for all users,
     * up to the first one the app may not change.
     */
    @JvmStatic
    fun makeNotificationSoundPathExecutable(file: File) {
        var dir = file.parentFile
        while (dir != null && dir.setExecutable(true, false)) {
            dir = dir.parentFile
        }
    }
}
