package standin.sisterapp

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import standin.dataserver.DataServer

/**
 * Stands in for the sister app (the other store's variant of this app, package [PACKAGE]) installed on the same device,
 * which this app's migration (MigrationActivity) asks by intent actions. Its activity answers two requests:
 * MIGRATE_REQUEST: it takes its user's data (the stand-in server's /sister-app/migration, made from the input's
 * sisterapp.json: standin.dataserver.SisterAppData), keeps them in a file of its own and hands that file over by a
 * content URI of its provider [SisterAppFiles] (MIGRATE_RESPONSE, RESULT_OK; without data it cancels);
 * DISABLE_ICON_REQUEST: it hides its launcher icon ([LAUNCHER] disabled) and confirms (DISABLE_ICON_RESPONSE). The
 * host registers the activity, its filter and the provider as Android has them for an installed app (the launcher's
 * `install` of [PACKAGE]). Its storage is a folder beside the app's own, since both run in the host's one process.
 */
class SisterApp : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent.action) {
            "$ACTIONS.MIGRATE_REQUEST" -> {
                val connection = URL("https://localhost:${DataServer.DEFAULT_PORT}/sister-app/migration").openConnection() as HttpURLConnection
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    File(storage(this), EXPORT).writeBytes(connection.inputStream.readBytes())
                    setResult(RESULT_OK, Intent("$ACTIONS.MIGRATE_RESPONSE").setData(Uri.parse("content://$AUTHORITY/$EXPORT")))
                }
            }
            "$ACTIONS.DISABLE_ICON_REQUEST" -> {
                packageManager.setComponentEnabledSetting(ComponentName(PACKAGE, LAUNCHER), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                println("sister app $PACKAGE: launcher icon hidden")
                setResult(RESULT_OK, Intent("$ACTIONS.DISABLE_ICON_RESPONSE"))
            }
        }
        finish()
    }

    companion object {
        const val PACKAGE = "eu.ralravik.FlashScore_com"
        const val LAUNCHER = "$PACKAGE.Launcher"
        const val AUTHORITY = "$PACKAGE.migration"
        private const val ACTIONS = "eu.ralravik.FlashScore_comAppGallery"
        private const val EXPORT = "migration.json"

        fun storage(context: Context): File = File(context.filesDir.parentFile, "sister-app").apply { mkdirs() }
    }
}

/**
 * The sister app's provider of its files: a URI's last segment names a file of its storage, opened for reading.
 */
class SisterAppFiles : ContentProvider() {
    override fun onCreate() = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(SisterApp.storage(context!!), uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String = "application/json"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
