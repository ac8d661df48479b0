/*
 * Adapts the AGConnect crash service to the app's CrashKit interface by forwarding each call to
 * the one AGConnectCrash instance fetched at construction; the context is used only by testIt.
 */
package eu.ralravik.huawei_mobile_services.crash

import android.content.Context
import com.huawei.agconnect.crash.AGConnectCrash
import eu.ralravik.core.mobileServices.crash.CrashKit
import java.io.PrintWriter
import java.io.StringWriter

class HMSCrashKit(private val context: Context): CrashKit {
    private val crashKit = AGConnectCrash.getInstance()


    /**
     * The throwable's full printed stack trace is gathered in a StringWriter and sent as a single
     * log line, so it arrives as text, not as a recorded exception.
     */
    override fun recordException(throwable: Throwable) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        throwable.printStackTrace(pw)
        crashKit.log(sw.toString())
    }

    override fun setCustomKey(key: String, value: Int) {
        crashKit.setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: String) {
        crashKit.setCustomKey(key, value)
    }

    /**
     * Always false; no earlier-crash state is looked up.
     */
    override fun didCrashOnPreviousExecution(): Boolean {
        return false
    }

    override fun log(msg: String) {
        crashKit.log(msg)
    }

    override fun setEnabled(enabled: Boolean) {
        crashKit.enableCrashCollection(enabled)
    }

    override fun setUserId(identifier: String?) {
        crashKit.setUserId(identifier)
    }

    override fun testIt() {
        crashKit.testIt(context)
    }
}
