/*
 * Builds the ordered form fields that the contact form posts as a string map. get fills the
 * message, type, project, email and platform fields. It then composes a multi-line info text from
 * the app version, SDK level, device, dark-mode state and an extended diagnostics block, and
 * finally tries to attach a Base64 logcat dump as a JSON array. The diagnostics are collected by
 * small add* helpers into one LinkedHashMap, so the lines keep their insertion order.
 * getUserVerificationData builds the same base fields with a short info text and no diagnostics.
 * The class keeps no state between calls, so every call reads settings, config, push and time
 * values afresh.
 */
package eu.ralravik.RalraVik_cz.net

import android.content.res.Configuration
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.push.PushFactory
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.storage.CrashlyticsDataManager
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.config.Config
import eu.ralravik.core.extensions.toBase64
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.push.logger.PushLogger
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeZoneResolver
import eu.ralravik.notification.sound.SoundRepository

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class ContactFormPostDataProvider @Inject constructor(
    private val pushFactory: PushFactory,
    private val pushLogger: PushLogger,
    private val settings: Settings,
    private val config: Config,
    private val translate: Translate,
    private val myTeams: MyTeams,
    private val crashlyticsDataManager: CrashlyticsDataManager,
    private val soundRepository: SoundRepository
) {

    /**
     * uiMode is the Configuration.uiMode bit field; its night bits are shown only when the saved
     * dark-mode setting defers to the system. The result iterates as message, msgType, projectId,
     * email, platform, info, then attachments only if logcat produced output.
     */
    fun get(
        uiMode: Int,
        message: String, email: String, platform: String, subject: String,
        connectionInfo: String?,
        operatorInfo: Map<String, String>,
        packageVersion: String
    ): Map<String, String> {
        val postData: MutableMap<String, String> = LinkedHashMap()

        postData[MESSAGE] = message
        postData[MESSAGE_TYPE] = subject
        // The top-level projectId carries the parent id, while the project's own id goes into the
        // info text under the same key name.
        postData[PROJECT_ID] = config.project.parentId.toString()
        postData[EMAIL] = email
        postData[PLATFORM] = platform

        // info field
        val osVersion = String.format(
            Locale.US,
            """App Version: %s${'\n'}System type: Android${'\n'}System Version: %s${'\n'}Device: %s${'\n'}Dark mode: %s${'\n'}%s""",
            packageVersion,
            String.format(
                Locale.US,
                "%d",
                Build.VERSION.SDK_INT
            ), Build.MANUFACTURER + " " + Build.MODEL + " " + Build.PRODUCT,
            getDarkMode(uiMode),
            extendedInfo(connectionInfo, operatorInfo)
        )
        postData[INFO] = osVersion

        // Runs last and blocks while logcat is read, so get must not be called on the main thread.
        appendLog(postData)
        return postData
    }

    /**
     * Same five base keys as get, but info is built only from the arguments; email and subject
     * appear both as their own fields and inside info, and no attachments are added.
     */
    fun getUserVerificationData(
        message: String,
        email: String,
        platform: String,
        subject: String,
        userId: String
    ): Map<String, String> {
        val postData: MutableMap<String, String> = LinkedHashMap()

        postData[MESSAGE] = message
        postData[MESSAGE_TYPE] = subject
        postData[PROJECT_ID] = config.project.parentId.toString()
        postData[EMAIL] = email
        postData[PLATFORM] = platform

        // info field
        val osVersion = String.format(
            Locale.US,
            "User Email: %s\nUser Id: %s\nSubject: %s",
            email, userId, subject
        )
        postData[INFO] = osVersion
        return postData
    }

    /**
     * Entries become "key: value\n" lines in insertion order; a later put with an existing key
     * replaces the value but keeps the earlier position. So a carrier key equal to a fixed key
     * would be overwritten by the later fixed entry.
     */
    private fun extendedInfo(
        connectionInfo: String?,
        networkOperator: Map<String, String>
    ): StringBuilder {
        val extended: MutableMap<String, String?> = LinkedHashMap()
        extended[PROJECT_ID] = config.project.id.toString()

        extended["geoIp"] = config.app.geoIp
        addNetworkOperator(extended, networkOperator)
        addConnectionInfo(extended, connectionInfo)
        addTimeInfo(extended)
        addPushInfo(extended)
        addSettingsInfo(extended)
        addMygamesInfo(extended)
        addCrashlyticsIdentifier(extended)
        addPushDump(extended)
        addSoundSettingsDump(extended)
        val info = StringBuilder()
        for ((key, value) in extended) {
            // Null values, such as a missing connection, print as the text "null"; keys already
            // ending in ": " print as "Push log: : <dump>".
            val `val` = String.format(Locale.US, "%s: %s\n", key, value)
            info.append(`val`)
        }
        return info
    }

    /**
     * Reports the stored preference, not the effective theme, except in deferring modes, where the
     * live night bits are appended, e.g. "FOLLOW_SYSTEM - YES". An unrecognised stored value
     * reports "NO".
     */
    private fun getDarkMode(uiMode: Int): String {
        return when (settings.getInt(Settings.Keys.DARK_MODE)) {
            AppCompatDelegate.MODE_NIGHT_YES -> "YES"
            AppCompatDelegate.MODE_NIGHT_NO -> "NO"
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> "FOLLOW_SYSTEM - " + isNightModeActive(
                uiMode
            )
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> "AUTO_BATTERY - " + isNightModeActive(
                uiMode
            )
            AppCompatDelegate.MODE_NIGHT_UNSPECIFIED -> "UNSPECIFIED - " + isNightModeActive(uiMode)
            else -> "NO"
        }
    }

    /**
     * Keeps only the night bits of uiMode; any other value yields "", leaving a label such as
     * "UNSPECIFIED - ".
     */
    private fun isNightModeActive(uiMode: Int): String {
        return when (uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> "NO"
            Configuration.UI_MODE_NIGHT_YES -> "YES"
            Configuration.UI_MODE_NIGHT_UNDEFINED -> "UNDEFINED"
            else -> ""
        }
    }

    private fun addTimeInfo(extended: MutableMap<String, String?>) {
        val timeZoneProvider = TimeZoneResolver
        val serverTimeProvider = ServerTime

        // Offset in hours, resolved against the server time source.
        extended["Timezone"] = timeZoneProvider.getTimeZoneOffsetHoursNow(serverTimeProvider).toString()
        val currentDeviceTimeMillis = System.currentTimeMillis()
        val serverTimeMillis = serverTimeProvider.currentTimeUTCMillis

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US)
        extended["Device Local Time"] = formatter.format(currentDeviceTimeMillis)
        val utc = TimeZone.getTimeZone("UTC")
        formatter.timeZone = utc
        extended["Device UTC Time"] = formatter.format(currentDeviceTimeMillis)
        // Server time is always rendered in a fixed +02:00 zone, whatever the device zone, and the
        // Z suffix shows "+0200".
        val gmt = TimeZone.getTimeZone("GMT+02:00")
        formatter.timeZone = gmt
        extended["Server Time"] = formatter.format(serverTimeMillis)
    }

    private fun addMygamesInfo(extended: MutableMap<String, String?>) {
        extended["MyGames Count"] = MyGames.count().toString()
        extended["MyTeams Count"] = myTeams.count().toString()
    }

    /**
     * The odds line joins the on/off flag and the raw format string, e.g. "on (<format>)". The
     * sport line is added only when the stored id maps to a known sport.
     */
    private fun addSettingsInfo(extended: MutableMap<String, String?>) {
        extended["Settings - PUSH"] =
            if (settings.getBool(Settings.Keys.PUSH_ENABLED)) ON else OFF
        val oddsEnabled = if (settings.getBool(Settings.Keys.ODDS_IN_LIST)) ON else OFF
        val oddsFormat = settings.getString(Settings.Keys.ODDS_FORMAT)
        extended["Settings - Odds"] = "$oddsEnabled ($oddsFormat)"
        val sportType = settings.getInt(Settings.Keys.DEFAULT_SPORT)
        val defaultSport = Sports.getById(sportType)
        if (defaultSport != null) {
            extended["Settings - Sport"] = translate.get(defaultSport.nameRes)
        }
    }

    /**
     * Runs logcat as a child process: -d dumps and exits, -t 1500 keeps the most recent 1500
     * lines, and -v time prefixes timestamps. All output is read into memory in 1024-byte chunks
     * and then Base64-encoded. An IOException returns "", which makes appendLog skip attachments,
     * and the process is destroyed on every path.
     */
    private fun addLogcatLogInfo(): String {
        val logcatData: ByteArray
        val inputStream: InputStream
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec("logcat -t 1500 -v time -d")
            inputStream = process.inputStream
            val stream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var count: Int
            while (inputStream.read(buffer).also { count = it } != -1) {
                stream.write(buffer, 0, count)
            }
            logcatData = stream.toByteArray()
            return logcatData.toBase64()
        } catch (e: IOException) {
            // ignore
        } finally {
            process?.destroy()
        }
        return ""
    }

    /**
     * Produces {"filename": ..., "content": ...}; if put throws, the partly filled object is still
     * returned.
     */
    private fun createAttachment(content: String, fileName: String): JSONObject {
        val attachment = JSONObject()
        try {
            attachment.put("filename", fileName)
            attachment.put("content", content)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return attachment
    }

    private fun addConnectionInfo(
        extended: MutableMap<String, String?>,
        connectionInfo: String?
    ) {

        // Stored even when null, so the "Connection" line is always present.
        extended["Connection"] = connectionInfo
    }

    private fun addNetworkOperator(
        extended: MutableMap<String, String?>,
        networkOperator: Map<String, String>
    ) {
        extended.putAll(networkOperator)
    }

    private fun addCrashlyticsIdentifier(extended: MutableMap<String, String?>) {
        extended["Crashlytics identifier"] = crashlyticsDataManager.identifier
    }

    /**
     * The key is left out entirely when there is no token.
     */
    private fun addPushInfo(extended: MutableMap<String, String?>) {
        val pushToken = pushFactory.token
        if (pushToken != null) {
            extended["Push token"] = pushToken
        }
    }

    private fun addPushDump(extended: MutableMap<String, String?>) {
        // Whatever text PushLoggerFactory returns is inserted as is and may span many lines.
        extended["Push log: "] = PushLoggerFactory.dump(pushLogger)
    }

    private fun addSoundSettingsDump(extended: MutableMap<String, String?>) {
        // URI and name are separated by a tab, and the trailing newline plus the one added by
        // formatting leaves a blank line after this entry.
        extended["Sound settings file: "] =
            "${soundRepository.savedSoundUri}\t${soundRepository.savedSoundName}\n"
    }

    /**
     * The result is a one-element JSON array string, e.g.
     * [{"filename":"logcat.log","content":"<base64>"}]. An empty dump returns early, so
     * ATTACHMENTS is absent from the map.
     */
    private fun appendLog(postData: MutableMap<String, String>) {
        val attachments = JSONArray()
        val log = addLogcatLogInfo()
        if (log.isEmpty()) {
            return
        }
        if (log.isNotEmpty()) {
            attachments.put(createAttachment(log, "logcat.log"))
        }
        val attachmentsString = attachments.toString()
        postData[ATTACHMENTS] = attachmentsString
    }

    /**
     * Form field names sent to the contact endpoint, plus the on/off labels used in the settings
     * lines.
     */
    companion object {
        const val MESSAGE = "message"
        const val PROJECT_ID = "projectId"
        const val EMAIL = "email"
        const val PLATFORM = "platform"
        const val INFO = "info"
        const val MESSAGE_TYPE = "msgType"
        const val ATTACHMENTS = "attachments"
        const val ON = "on"
        const val OFF = "off"
    }
}
