/*
 * Starts ANR handling once per process and uploads saved ANR reports. start uploads pending
 * reports when crash reporting is enabled, then starts AnrDetector's watchdog. uploadReports loads
 * every crash file, keeps the valid reports, sorts them and sends at most five. It deletes those
 * five only after the server answers success. Every step is wrapped so that failures go to
 * CrashGuard instead of the caller.
 */
package app.anr

import app.facebook.internal.ReportGate
import crashguard.CrashGuard
import instrument.CrashFiles
import instrument.CrashReport.CrashReportFactory
import org.json.JSONArray
import org.json.JSONException
import sdk.SdkRuntime
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

public object AnrReporter {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    public fun start() {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) {
            return
        }
        try {
            // getAndSet lets only the first call through; every later call returns here.
            if (started.getAndSet(true)) {
                return
            }

            if (SdkRuntime.isCrashReportingEnabled) {
                uploadReports()
            }

            AnrDetector.startWatchdog()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReporter::class.java)
        }
    }

    @JvmStatic
    public fun uploadReports() {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) {
            return
        }
        try {
            if (ReportGate.isUploadBlocked) {
                return
            }

            CrashFiles.listCrashFiles().map {
                CrashReportFactory.load(it)
            }.filter {
                it.isValid
            }.sortedWith { lhs, rhs ->
                if (CrashGuard.isDisabled(AnrReporter::class.java)) {
                    0
                } else {
                    try {
                        lhs.compareTo(rhs)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, AnrReporter::class.java)
                        0
                    }
                }
            }.let {
                CrashFiles.upload("anr_reports", JSONArray().apply {
                    // Example: eight valid reports send indices 0 to 4, and the other three wait
                    // for a later call. With no valid reports an empty array is still sent.
                    for (i in 0 until min(it.size, 5)) {
                        put(it[i])
                    }
                }) { response ->
                    if (CrashGuard.isDisabled(AnrReporter::class.java)) {
                        return@upload
                    }
                    try {
                        try {
                            // A missing or non-boolean success field throws JSONException, which
                            // is swallowed. The reports then stay on disk and are sent again next
                            // time.
                            if (response.error == null && response.json?.getBoolean("success") == true) {
                                it.take(min(it.size, 5)).forEach { report ->
                                    report.delete()
                                }
                            }
                        } catch (e: JSONException) { }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, AnrReporter::class.java)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReporter::class.java)
        }
    }
}
