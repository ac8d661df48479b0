/*
 * Watches this app's process for ANRs. A single-thread scheduler runs poll every 500 ms, poll
 * fetches the ActivityManager and passes it to reportErrorStates, and that method saves a crash
 * report holding the main thread's stack trace. Every entry point first checks
 * CrashGuard.isDisabled, and lastReportedMessage is the only state kept between polls.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import crashguard.CrashGuard
import instrument.CrashFiles
import instrument.CrashReport.CrashReportFactory
import sdk.SdkRuntime
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrDetector {
    private val ownUid = Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    /**
     * Last saved trace; a trace equal to it is not saved again, so an unchanged trace seen over
     * repeated polls yields one report.
     */
    private var lastReportedMessage = ""

    private val pollTask = Runnable { poll() }

    private fun poll() {
        if (CrashGuard.isDisabled(AnrDetector::class.java)) {
            return
        }
        // Exceptions end this poll silently, including the failed cast when no service is
        // returned. Catching every Throwable keeps the fixed-rate schedule alive, because a task
        // that throws has its later runs suppressed.
        try {
            SdkRuntime.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE)
                .let { it as ActivityManager }
                .let(::reportErrorStates)
        } catch (e: Exception) {
            // Polling failures are ignored
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun reportErrorStates(manager: ActivityManager?) {
        if (CrashGuard.isDisabled(AnrDetector::class.java)) {
            return
        }
        try {
            manager?.processesInErrorState?.forEach {
                // Only not-responding entries carrying this app's uid count; crash entries and
                // other apps' entries are skipped.
                if (it.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && it.uid == ownUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stacktrace = CrashFiles.getStackTrace(mainThread)

                    if (stacktrace != lastReportedMessage && CrashFiles.isBlocked(mainThread)) {
                        lastReportedMessage = stacktrace
                        CrashReportFactory.create(it.shortMsg, stacktrace).save()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun startWatchdog() {
        if (CrashGuard.isDisabled(AnrDetector::class.java)) {
            return
        }
        try {
            // The first poll runs at once. Each call adds another schedule, and AnrReporter.start
            // calls this at most once.
            scheduler.scheduleAtFixedRate(pollTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }
}
