/*
 * Copies each bundled raw notification sound out of the app resources and registers it with the
 * media provider so it can be picked as a notification sound. Two entry points run the same loop
 * over the sound list. One writes into the media provider through a pending row under the
 * notifications relative path. The other writes a plain file into the app's external notifications
 * directory and then inserts a provider row pointing at it. Before the media-provider insert, rows
 * with the same title are looked up, and any that lie outside the notifications path are deleted.
 */
package eu.ralravik.notification.sound

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Environment.DIRECTORY_NOTIFICATIONS
import android.provider.MediaStore
import eu.ralravik.core.config.BuildConfigInfoProvider
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

/**
 * The two factory lambdas default to plain java.io construction, and the injected constructor
 * below passes every NotificationSound value as the list.
 */
internal class SoundStorageManager(
    private val context: Context,
    private val buildConfigInfoProvider: BuildConfigInfoProvider,
    private val translate: Translate,
    private val soundsStorageHelper: SoundsStorageHelper,
    private val notificationSounds: List<NotificationSound>,
    private val notificationSoundContentValueProvider: NotificationSoundContentValueProvider,
    private val fileFactory: (File, name: String) -> File = { destinationDir, fileName ->
        File(destinationDir, fileName)
    },
    private val fileOutputStreamFactory: (File) -> FileOutputStream = { file ->
        FileOutputStream(file)
    }
) {

    @Inject constructor(
        context: Context,
        buildConfigInfoProvider: BuildConfigInfoProvider,
        translate: Translate,
        soundsStorageHelper: SoundsStorageHelper,
        notificationSoundContentValueProvider: NotificationSoundContentValueProvider
    ) : this(
        context,
        buildConfigInfoProvider,
        translate,
        soundsStorageHelper,
        NotificationSound.values().toList(),
        notificationSoundContentValueProvider
    )

    // getExternalFilesDir can return null when external storage is unavailable, and the legacy
    // save path then does nothing.
    private val legacySoundDir: File? = context.getExternalFilesDir(DIRECTORY_NOTIFICATIONS)
    private val contentResolver: ContentResolver = context.contentResolver

    // Reads all ids and relative paths before deleting any row, then deletes each row whose path
    // does not start with the notifications directory name. It returns true only when rows existed
    // and none were deleted. For example, two rows both under the notifications directory give
    // true, while one misplaced row gives false, so the caller inserts a fresh row.
    private fun checkFilesInCorrectPath(cursor: Cursor): Boolean {
        var deletedFilesCount = 0
        val idColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
        val pathColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
        val pathStringIds = mutableListOf<Pair<String, String>>()
        // An empty cursor skips the loop and yields false.
        if (cursor.moveToFirst()) {
            do {
                pathStringIds.add(
                    cursor.getString(idColumnIndex) to cursor.getString(pathColumnIndex)
                )
            } while (cursor.moveToNext())

            for (pathStringId in pathStringIds) {
                if (!pathStringId.second.startsWith(DIRECTORY_NOTIFICATIONS)) {
                    // Delete file if saved notification sound is not in path, where we want it.
                    contentResolver.delete(
                        soundsStorageHelper.externalStorageUri,
                        "${MediaStore.Audio.Media._ID}=${pathStringId.first}",
                        null
                    )
                    // Only whether this count is zero matters for the result.
                    deletedFilesCount++
                }
            }
        }
        // Check if there are some files in cursor and if all that files are in the correct path
        val hasFiles = pathStringIds.size > 0 && deletedFilesCount == 0
        cursor.close()
        return hasFiles
    }


    private fun copyRawAssets(
        listener: SoundsCopyListener,
        action: (NotificationSound) -> Unit
    ) {
        // The first exception stops the remaining sounds, and the listener then gets only the
        // error, never onCopyFinished.
        try {
            for (notificationSound in notificationSounds) {
                action(notificationSound)
            }
            listener.onCopyFinished()
        } catch (e: Exception) {
            listener.onCopyError(e.message ?: "Error occurred while copying sounds.")
        }
    }


    // Adds the file's absolute path and byte size to the basic values. Any row already holding
    // that path is deleted first, so repeated runs leave one row per file.
    private fun registerAsNotificationSound(
        file: File,
        sound: NotificationSound
    ) {
        val soundData = notificationSoundContentValueProvider.provideBasicContentValues(
            buildConfigInfoProvider,
            translate,
            sound
        ).apply {
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.SIZE, file.length())
        }
        // Checks if that sound is already registered as RingtoneManager notification sound. Delete if so.
        contentResolver.delete(
            soundsStorageHelper.externalStorageUri,
            "${MediaStore.MediaColumns.DATA}=?",
            arrayOf(file.absolutePath)
        )
        // Register as notification RingtoneManager notification sound.
        contentResolver.insert(soundsStorageHelper.externalStorageUri, soundData)
    }

    @SuppressLint("SetWorldReadable")
    internal fun saveToExternalStorage(sound: NotificationSound) {
        // Shadows the nullable field with a non-null local, returning silently when no directory
        // is available.
        val legacySoundDir = legacySoundDir ?: return
        // The translated title becomes the file name, so sounds with the same title map to the
        // same file.
        val fileName = translate.get(sound.titleResId)
        val destinationFile = fileFactory(legacySoundDir, fileName)

        // Check if the file already exists
        if (!destinationFile.exists()) {
            getInputStreamFromAsset(sound).use { inputStreamFromAsset ->
                fileOutputStreamFactory(destinationFile).use {
                    soundsStorageHelper.copyToFileOutputStream(inputStreamFromAsset, it)
                }
                // Passing false for ownerOnly makes the file readable by everyone, not just the
                // owner.
                destinationFile.setReadable(true, false)
                FileUtils.makeNotificationSoundPathExecutable(destinationFile)
                registerAsNotificationSound(destinationFile, sound)
            }
        }
    }

    // Inserts a row marked pending, streams the resource into it, then clears pending. The values
    // are cleared before the update so that only the pending flag is changed on the row.
    internal fun saveToMediaStore(sound: NotificationSound) {
        val soundValues = notificationSoundContentValueProvider.provideBasicContentValues(
            buildConfigInfoProvider,
            translate,
            sound
        ).apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, DIRECTORY_NOTIFICATIONS)
            put(MediaStore.Audio.Media.IS_PENDING, true)
        }
        // Returns early when matching rows exist and all of them are already under the
        // notifications path.
        if (soundIsInMediaStore(soundValues)) {
            return
        }
        val soundDirUri = contentResolver.insert(
            soundsStorageHelper.externalStorageUri,
            soundValues
        )

        // A null URI from insert means nothing is written and no error reaches the listener.
        soundDirUri?.let {
            getInputStreamFromAsset(sound).use {
                soundsStorageHelper.uploadToMediaLibrary(contentResolver, soundDirUri, it)
                soundValues.clear()
                soundValues.put(MediaStore.Audio.Media.IS_PENDING, false)
                contentResolver.update(soundDirUri, soundValues, null, null)
            }
        }
    }

    private fun soundIsInMediaStore(soundValues: ContentValues): Boolean {
        val mediaStoreUri = soundsStorageHelper.externalStorageUri
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.OWNER_PACKAGE_NAME,
            MediaStore.MediaColumns.RELATIVE_PATH,
        )

        // The owner-package column is matched against the artist value taken from the content
        // values.
        val selection =
            "${MediaStore.Audio.Media.TITLE}=? AND ${MediaStore.Audio.Media.OWNER_PACKAGE_NAME}=?"

        // Dots in the title become spaces before matching, so "a.b" is looked up as "a b".
        val selectionArgs = arrayOf(
            soundValues.getAsString(MediaStore.Audio.Media.TITLE)
                .replace('.', ' '),
            soundValues.getAsString(MediaStore.Audio.Media.ARTIST)
        )

        val sortOrder = null

        val cursor = contentResolver.query(
            mediaStoreUri,
            projection,
            selection,
            selectionArgs,
            sortOrder,
            null
        )
        // A null cursor counts as "not present", which leads to an insert.
        return cursor?.let { checkFilesInCorrectPath(it) } ?: false
    }

    private fun getInputStreamFromAsset(sound: NotificationSound): InputStream {
        return context.resources.openRawResource(sound.soundResId)
    }

    fun copyRawAssetsToMediaStore(listener: SoundsCopyListener) {
        copyRawAssets(listener, ::saveToMediaStore)
    }

    fun copyRawAssetsToStorageLegacy(listener: SoundsCopyListener) {
        copyRawAssets(listener, ::saveToExternalStorage)
    }
}
