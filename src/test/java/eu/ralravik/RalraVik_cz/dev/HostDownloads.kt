package eu.ralravik.RalraVik_cz.dev

import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's download service, which Android runs beside the app (Robolectric's DownloadManager only queues the
 * requests): each queued request is fetched from its URL (the stand-in server), its row gets the status and size,
 * the completion broadcast goes out, and the downloads provider ("downloads", which DownloadManager.openDownloadedFile
 * reads) serves the file.
 */
class HostDownloads : ContentProvider() {

    override fun onCreate() = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri)] ?: throw java.io.FileNotFoundException(uri.toString()), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        private val files = HashMap<Long, File>()
        private var installedIn: Any? = null

        /** Fetches the requests queued since the last call and tells the app of each that ended. */
        fun serve() {
            val app = RuntimeEnvironment.getApplication()
            val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
            if (downloads.requestCount == 0) return
            if (installedIn !== app) Robolectric.buildContentProvider(HostDownloads::class.java).create("downloads").also { installedIn = app }
            var id = 0L
            var left = downloads.requestCount
            while (left > 0 && id < Int.MAX_VALUE) {
                val request = downloads.getRequest(id++) ?: continue
                left--
                val row = shadowOf(request)
                if (row.status != 0) continue
                val connection = URL(row.uri.toString()).openConnection() as HttpURLConnection
                val file = File.createTempFile("download-", ".part").apply { deleteOnExit() }
                if (connection.responseCode == 200) {
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                    files[row.id] = file
                    row.totalSize = file.length()
                    row.bytesSoFar = file.length()
                    row.status = DownloadManager.STATUS_SUCCESSFUL
                } else {
                    row.status = DownloadManager.STATUS_FAILED
                }
                println("download ${row.uri}: ${if (row.status == DownloadManager.STATUS_SUCCESSFUL) "${file.length()} bytes" else "HTTP ${connection.responseCode}"}")
                app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, row.id))
            }
        }
    }
}
