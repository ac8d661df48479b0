/*
 * Reports playback errors whose direct cause is a MediaCodec.CryptoException to a metrics endpoint
 * as a JSON POST sent on a background thread. The report holds device and version details, the
 * URLs of adaptive streams, the exception text and the Base64 metrics of mediaDrm. Callers must
 * assign mediaDrm before the error for those metrics to be included. Errors with another cause, a
 * null stream collection and devices below Android S send nothing.
 */
package app.playback

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.util.Base64
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.evnorix.ixvilin.utils.extensions.appVersionName
import com.evnorix.ixvilin.utils.extensions.startNamedThread
import org.json.JSONArray
import org.json.JSONObject
import player.playback.MediaStream
import com.google.android.exoplayer2.PlaybackException

object DrmErrorSender {

    fun sendError(
        context: Context,
        streams: Collection<MediaStream>?,
        exception: PlaybackException,
    ) {
        val cryptoException = (exception.cause as? MediaCodec.CryptoException) ?: return
        val ex = cryptoException.toString()
        if(streams == null) { return }
        // Only AdaptiveStream URLs are collected and other stream types are dropped, so this list
        // may be empty.
        val urls = streams.mapNotNull {
            (it as? MediaStream.AdaptiveStream)?.url
        }
        val metrics = mediaDrm?.let {
            Base64.encodeToString(it.getPropertyByteArray("metrics"), Base64.DEFAULT)
        } ?: "unavailable metrics"
        // The metrics are read before this version check, so older devices still query mediaDrm
        // but send nothing.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { return }
        startNamedThread("DrmErrorSender") {
            val data = JSONObject()
                .put("timestamp", System.currentTimeMillis())
                .put("deviceModel", Build.MODEL)
                .put("osVersion", Build.VERSION.SDK_INT)
                .put("playerVersion", "1.25.9")
                .put("appVersion", context.appVersionName)
                .put("contentUrls", urls.toJsonArray())
                .put("exception", ex)
                .put("mediaDrmMetrics", metrics)
            try {
                HttpConnector.openConnection(
                    "https://metrics.example/lc/hit.php",
                    listOf("Content-Type" to "application/json"),
                    requestMethod = "POST"
                ) { stream ->
                    data.toString()
                        .toByteArray()
                        .also { stream.write(it) }
                }
            } catch (e: Exception) {
                // Reporting is best effort, failures are ignored
            }
        }
    }

    /**
     * Folds the strings into one JSONArray, which keeps the list order; put returns the same
     * array, so the accumulator carries through.
     */
    private fun List<String>.toJsonArray(): JSONArray =
        this.fold(JSONArray()) { jsonArray: JSONArray, item: String ->
            jsonArray.put(item)
        }

    /**
     * Read on every sendError call; when it is null, the placeholder text replaces the metrics.
     */
    var mediaDrm: ExoMediaDrm? = null
}
