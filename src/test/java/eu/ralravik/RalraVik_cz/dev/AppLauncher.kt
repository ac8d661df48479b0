package eu.ralravik.RalraVik_cz.dev

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import standin.dataserver.DataServer
import standin.sisterapp.SisterApp
import com.facebook.katana.ProxyAuth
import standin.sisterapp.SisterAppFiles
import eu.ralravik.RalraVik_cz.migration.DisableIconContract
import eu.ralravik.RalraVik_cz.migration.MigrationContract

/**
 * The host's part of a run: starts the launcher activity, shows what the screen holds and acts as a user.
 * Not a test (no *Test name): RunApp starts it, and the *FromStartTest tests drive it (StartedApp). Commands: show,
 * tap <text|@id>, header <text> (a sticky list's section header), type <@id> <text>, type <label>=<text> (a Compose
 * field), browse <url> (a link opened outside the app), scroll, drag <text> > <text>, drag <@id> > <n>%, back, wait <seconds>, shot <file.png>, launch (the app's icon on the home screen), quit; "@id in <text>" names the view of
 * that id nearest the text (a row's switch), and drag drags a list row by its handle onto another row. When the app
 * ends its process (Runtime.exit, as its restart does), the host does what Android does: its activities end and the
 * activity that it asked for last starts (in this JVM, so the app's objects stay). And what the host does beside the
 * screen: push <kind> [eventId] (a push message of the stand-in reaches the app), press <n> [action] (the n-th shown
 * notification's content or action is pressed), swipe <n> (it is swiped away), tile (the quick-settings tile is clicked),
 * open <url> (a link opened outside the app starts the activity of the app that takes it), shortcut <label> (the app's
 * launcher shortcut of that label is pressed), install <package> (a package is installed on the device; -Dapp.installed="package,…" before the start; the
 * sister app's stand-in with its activities and provider; Facebook's app's stand-in, ProxyAuth), debugmode on|off
 * (the companion debug app's broadcast that switches the app's debug mode), replaced (the broadcasts that Android sends
 * once the installer has replaced the app). While it waits, the device's download service
 * fetches what the app queued (HostDownloads).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", application = eu.ralravik.RalraVik_cz.App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class, HostWebView::class])
// The JDK's TLS serves the stand-in data server in this JVM; Conscrypt as first provider breaks its EC set-up.
@ConscryptMode(ConscryptMode.Mode.OFF)
open class AppLauncher {
    private val controllers = ArrayDeque<ActivityController<out Activity>>()
    /** The intents that the app started another app's activity with (for a result), by that activity. */
    private val requests = mutableMapOf<Activity, Intent>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var serviceStarts = 0
    private var toastsShown = 0
    private var speech: android.speech.tts.TextToSpeech? = null
    private var spoken = 0
    val activity: Activity get() = controllers.last().get()
    /** The intents that the app opened outside itself (an installer, a browser, a store), in order. */
    val outside = mutableListOf<Intent>()

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("app.activity").orEmpty()
        val intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, name).apply {
            // -Dapp.extras="NAME=value;…": the string extras that the starting host or app hands in
            System.getProperty("app.extras").orEmpty().split(';').filter { '=' in it }.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
        }
        // -Dapp.installed="package,…": the packages on the device before the app's first start
        System.getProperty("app.installed").orEmpty().split(',').filter { it.isNotBlank() }.forEach { install(it.trim()) }
        // -Dapp.qualifiers="w1280dp-h800dp-land": the device's screen (Robolectric's qualifiers), a tablet held in landscape
        System.getProperty("app.qualifiers").orEmpty().takeIf { it.isNotBlank() }?.let { RuntimeEnvironment.setQualifiers(it) }
        start(intent)
        wait(2.0)
        show()
        val given = System.getProperty("app.commands").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (command in given) if (!run(command)) return
        if (System.console() != null || System.getProperty("app.stdin") == "true") {
            generateSequence { readLine() }.forEach { if (!run(it.trim())) return }
        }
    }

    fun run(command: String): Boolean {
        if (command.isEmpty()) return true
        println("> $command")
        val verb = command.substringBefore(' ')
        val rest = command.substringAfter(' ', "")
        ProcessEnd.thread = Thread.currentThread()
        try {
            act(verb, rest)
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is ProcessEnd }) throw e
            return restartProcess()
        } finally {
            ProcessEnd.thread = null
        }
        return verb != "quit"
    }

    private fun act(verb: String, rest: String) {
        when (verb) {
            "show" -> show()
            // A Compose node found by its text was tapped as it was found.
            "tap" -> find(rest)?.let { if (it !is RootForTest || rest.startsWith("@")) tap(it); settle(); show() } ?: println("no view: $rest")
            "type" -> if (rest.startsWith("@")) (find(rest.substringBefore(' ')) as? EditText)?.let { it.setText(rest.substringAfter(' ', "")); settle() }
                ?: println("no field: ${rest.substringBefore(' ')}")
            else if (!typeInto(rest.substringBefore('='), rest.substringAfter('=', ""))) println("no field: ${rest.substringBefore('=')}")
            "browse" -> browse(rest)
            "header" -> header(rest)?.let { it.performClick(); settle(); show() } ?: println("no header: $rest")
            "scroll" -> { scroll(); settle(); show() }
            "drag" -> drag(rest.substringBefore(" > "), rest.substringAfter(" > ", ""))
            "back" -> { activity.onBackPressed(); settle(); show() }
            "wait" -> { wait(rest.toDoubleOrNull() ?: 1.0); show() }
            "shot" -> shot(File(rest.ifEmpty { "screen.png" }))
            "launch" -> RuntimeEnvironment.getApplication().let { app ->
                start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!); settle(); show()
            }
            "push" -> { push(rest.substringBefore(' '), rest.substringAfter(' ', "")); wait(2.0); show() }
            "press", "swipe" -> notifications().getOrNull((rest.substringBefore(' ').toIntOrNull() ?: 0) - 1)?.let {
                press(it, verb == "swipe", rest.substringAfter(' ', "")); settle(); wait(1.0); show()
            } ?: println("no notification: $rest")
            "tile" -> tile()
            "open" -> { open(rest); settle(); wait(2.0); show() }
            "shortcut" -> shortcut(rest)?.let { start(it); settle(); wait(2.0); show() } ?: println("no shortcut: $rest")
            "install" -> install(rest)
            "debugmode" -> { debugMode(rest == "on"); settle(); show() }
            "replaced" -> { replaced(); settle(); wait(1.0) }
            "quit" -> {}
            else -> println("commands: show, tap <text|@id>, header <text>, type <@id> <text>, type <label>=<text>, browse <url>, scroll, drag <text> > <text>, drag <@id> > <n>%, back, wait <s>, shot <file>, launch, push <kind> [eventId], press <n> [action], swipe <n>, tile, open <url>, shortcut <label>, install <package>, debugmode on|off, replaced, quit")
        }
    }

    /** The process ended: its activities end, and the one it started last (its restart) runs; false when there is none. */
    private fun restartProcess(): Boolean {
        val next = shadowOf(activity).nextStartedActivity
        println("the app ended its process" + (next?.component?.let { ", restarting with ${it.className}" } ?: ""))
        controllers.removeLast().pause().stop().destroy()
        while (controllers.isNotEmpty()) controllers.removeLast().destroy()
        next?.component ?: return false
        start(next)
        settle()
        show()
        return true
    }

    /**
     * Installs a package on the device; the sister app (its stand-in, standin.sisterapp) comes with what its manifest
     * declares: its launcher activity, the activity that takes the migration's requests, and its files' provider;
     * Facebook's app (its stand-in) with the sign-in activity that the Facebook SDK starts by name.
     */
    private fun install(name: String) {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(android.content.pm.PackageInfo().apply { packageName = name; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = name } })
        if (name == ProxyAuth.PACKAGE) {
            packageManager.addActivityIfNotPresent(android.content.ComponentName(name, ProxyAuth::class.java.name))
            // A Facebook app of another signature than Facebook's is trusted by the SDK (FacebookSignatureValidator) only
            // on an emulator image (brand "generic") that runs the app debuggable: the device that such a stand-in needs.
            org.robolectric.shadows.ShadowBuild.setBrand("generic")
            RuntimeEnvironment.getApplication().applicationInfo.apply { flags = flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE }
        }
        if (name != SisterApp.PACKAGE) return
        val launcher = android.content.ComponentName(name, SisterApp.LAUNCHER)
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(launcher, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val answers = android.content.ComponentName(name, SisterApp::class.java.name)
        packageManager.addActivityIfNotPresent(answers)
        packageManager.addIntentFilterForActivity(answers, android.content.IntentFilter(MigrationContract.REQUEST_ACTION).apply {
            addAction(DisableIconContract.REQUEST_DISABLE_ICON_ACTION)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        Robolectric.buildContentProvider(SisterAppFiles::class.java).create(SisterApp.AUTHORITY)
    }

    /** The device's web browser: web addresses that the app opens outside itself go there. */
    private fun installBrowser() {
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        if (packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://localhost/")), 0) != null) return
        val browser = android.content.ComponentName("host.browser", "host.browser.Browser")
        shadowOf(packageManager).addActivityIfNotPresent(browser)
        shadowOf(packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
            addDataScheme("http")
        })
    }

    /** Thrown for Runtime.exit on the thread that runs a command, in place of the JVM's exit. */
    private class ProcessEnd : SecurityException("the app ended its process") {
        companion object : SecurityManager() {
            @Volatile var thread: Thread? = null
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                if (Thread.currentThread() == thread) throw ProcessEnd()
            }
        }
    }

    fun start(intent: Intent, caller: android.content.ComponentName? = null) {
        // Robolectric answers each frame request at once, with no frame clock between: an endless animation (a
        // loading skeleton's shimmer, a progress circle) would keep the looper from ever idling. The host runs with
        // the animator duration scale off, as Android's own setting does, and Compose then shows their end frames.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        if (System.getSecurityManager() == null) @Suppress("DEPRECATION") System.setSecurityManager(ProcessEnd)
        installBrowser()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        if (controllers.isEmpty()) host()
        val running = controllers.indexOfLast { it.get().javaClass == cls }
        if (running >= 0 && activity.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // A running singleTask activity takes the intent itself, and the activities above it end, as Android does.
            val covered = running < controllers.size - 1
            while (controllers.size > running + 1) controllers.removeLast().pause().stop().destroy()
            if (covered) controllers.last().restart().resume()
            controllers.last().pause().newIntent(intent).resume()
            return
        }
        // An activity of the task that the intent brings to the front gets it as a new intent.
        val front = controllers.lastOrNull { it.get().javaClass == cls && !it.get().isFinishing }
        // The activity below pauses and stops as it does under the new one, and comes back when that one ends.
        val reorder = front != null && intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0
        val below = controllers.lastOrNull()?.takeUnless { (reorder && it === front) || it.get().isFinishing }?.pause()
        if (front != null && reorder) {
            controllers.remove(front)
            controllers.addLast(front)
            if (below != null) front.restart().resume()
            front.pause().newIntent(intent).resume()
        } else {
            controllers.addLast(Robolectric.buildActivity(cls, intent).apply { shadowOf(get()).setCallingActivity(caller) }.setup())
        }
        below?.stop()
    }

    /**
     * The device: its user allows the app's notifications (the app itself does not ask for them), and it is online on
     * a validated network (WorkManager runs network-bound work only then).
     */
    private fun host() {
        val app = RuntimeEnvironment.getApplication()
        // The Facebook SDK's hosts (graph.<domain>, m.<domain>) are the stand-in server on this machine: its domain setting
        // ends in "@localhost:<port>", so that the SDK's host prefix is the address's user part and the host is loopback.
        com.facebook.FacebookSdk.setFacebookDomain("standin@localhost:${DataServer.DEFAULT_PORT}")
        // Its HTTPS connections go out as Android's HTTP stack sends them (HostHttps).
        HostHttps.install()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Its ringer rings at a phone's default ring volume (Robolectric starts every stream at 0, a muted ringer).
        app.getSystemService(android.media.AudioManager::class.java).setStreamVolume(android.media.AudioManager.STREAM_RING, 5, 0)
        // The device's log, which its logcat (stubs/device/logcat) prints.
        System.getenv("ANDROID_LOG")?.takeIf { org.robolectric.shadows.ShadowLog.stream == null }?.let { org.robolectric.shadows.ShadowLog.stream = java.io.PrintStream(java.io.FileOutputStream(it), true) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork ?: return
        val capabilities = connectivity.getNetworkCapabilities(network) ?: return
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    /** A link opened outside the app: Android starts the app's activity whose filter takes it. */
    private fun open(url: String) {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0) ?: return println("no activity takes $url")
        start(intent.setClassName(app, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The intent of the app's published launcher shortcut of that label, as the home screen starts it. */
    private fun shortcut(label: String): Intent? {
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager::class.java).dynamicShortcuts
        println("shortcuts: " + shortcuts.joinToString { it.shortLabel.toString() })
        return shortcuts.firstOrNull { it.shortLabel.toString() == label }?.intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** A push message that the stand-in sends reaches the app's messaging service, as the push service delivers it. */
    private fun push(kind: String, eventId: String) {
        val connection = URL("https://localhost:${DataServer.DEFAULT_PORT}/huawei-push/$kind/$eventId").openConnection() as HttpURLConnection
        if (connection.responseCode != 200) return println("no message: " + connection.errorStream?.readBytes()?.decodeToString())
        val json = JSONObject(connection.inputStream.readBytes().decodeToString())
        val data = Bundle()
        val fields = json.getJSONObject("data")
        fields.keys().forEach { data.putString(it, fields.getString(it)) }
        val message = Bundle().apply {
            putString("messageId", json.getString("messageId"))
            putLong("sentTime", json.getLong("sentTime"))
            putBundle("data", data)
        }
        println("message: $fields")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.packageName).putExtra("message", message)
        val service = app.packageManager.queryIntentServices(intent, 0).first().serviceInfo.name
        Robolectric.buildService(Class.forName(service).asSubclass(Service::class.java), intent).create().startCommand(0, 1).destroy()
    }

    /** The notifications that the app shows, as the status bar lists them. */
    fun notifications() = (RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).activeNotifications.toList()

    /** Presses a notification (its content, or the action of that title), or swipes it away; the host sends the intent. */
    private fun press(shown: android.service.notification.StatusBarNotification, swipe: Boolean, action: String) {
        val notification = shown.notification
        val pending = when {
            swipe -> notification.deleteIntent
            action.isEmpty() -> notification.contentIntent
            else -> notification.actions?.firstOrNull { it.title.toString() == action }?.actionIntent ?: return println("no action: $action")
        }
        val app = RuntimeEnvironment.getApplication()
        if (swipe || (action.isEmpty() && notification.flags and Notification.FLAG_AUTO_CANCEL != 0)) {
            app.getSystemService(NotificationManager::class.java).cancel(shown.tag, shown.id)
        }
        val intent = shadowOf(pending ?: return).savedIntent
        if (shadowOf(pending).isBroadcast && intent.component != null) {
            // An explicit broadcast reaches the receiver that the manifest names.
            (Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        } else {
            pending.send()
        }
    }

    /**
     * The companion debug app's switch: it broadcasts to the app of this application id (the app's receiver checks
     * that the companion app is installed, and switches debug mode off where it is not).
     */
    private fun debugMode(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("eu.ralravik.lsdebugap.debug.mode." + eu.ralravik.RalraVik_cz.BuildConfig.APPLICATION_ID)
            .putExtra("INTENT_DEBUG_MODE_ENABLED", on))
    }

    /**
     * What Android broadcasts once the installer has replaced this app with its update, to the receivers whose filters
     * take it (Robolectric's own delivery leaves out the filters' data schemes).
     */
    private fun replaced() {
        val app = RuntimeEnvironment.getApplication()
        for (intent in listOf(Intent(Intent.ACTION_PACKAGE_REPLACED, android.net.Uri.fromParts("package", app.packageName, null)),
                Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))) {
            for (receiver in app.packageManager.queryBroadcastReceivers(intent, 0)) {
                println("broadcast ${intent.action} to ${receiver.activityInfo.name}")
                (Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
            }
        }
    }

    /** The host opens the quick-settings panel (the tile starts listening) and the user clicks the app's tile. */
    private fun tile() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(TileService.ACTION_QS_TILE).setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo?.name ?: return println("no tile")
        val tile = Robolectric.buildService(Class.forName(name).asSubclass(TileService::class.java), intent).create().get()
        tile.onStartListening()
        tile.onClick()
        println("tile \"${tile.qsTile.label}\": ${if (tile.qsTile.state == Tile.STATE_ACTIVE) "on" else "off"}")
        tile.onStopListening()
        wait(1.0)
    }

    /**
     * Ends the run as the app's close would: its activities are destroyed and the main looper runs what they left.
     * Robolectric empties the looper's queue between tests, and Compose's shared main dispatcher, whose message was
     * dropped there, would never run the next test's screens; and AppCompat keeps live activities process-wide and would
     * bring a later run's night mode to them.
     */
    fun close() {
        while (controllers.isNotEmpty()) runCatching { controllers.removeLast().pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
    }

    /**
     * Runs the main looper while real time passes, the app's clock following it as a device's does, so that network
     * replies, the steps that the app delays after them and the screens that it opens land within the wait.
     */
    fun wait(seconds: Double) {
        val end = SystemClock.uptimeMillis() + (seconds * 1000).toLong()
        val realEnd = System.currentTimeMillis() + (seconds * 1000).toLong()
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < realEnd) {
            val now = System.currentTimeMillis()
            val step = minOf(now - last, end - SystemClock.uptimeMillis()).coerceAtLeast(0)
            last = now
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step))
            // A screen that the app opens (or ends) while the wait lasts comes up (or goes) then, as on a device, and
            // loads within the same wait.
            if (shadowOf(activity).peekNextStartedActivity() != null || (controllers.size > 1 && activity.isFinishing)) settle()
            layOutCompose()
            HostDownloads.serve()
            Thread.sleep(50)
        }
        if (SystemClock.uptimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(end - SystemClock.uptimeMillis()))
        settle()
    }

    /** Waits until the screen shows the text (or the time is up); true when it does. */
    fun waitFor(text: String, seconds: Double = 30.0): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (text !in texts()) {
            if (System.currentTimeMillis() > end) return false
            wait(0.2)
        }
        return true
    }

    /** Follows an activity that the last action started, and drops one that finished. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        runServices()
        layOutCompose()
        // Each activity that the app started since, in order (a download's installer may come before a screen).
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            // An implicit intent that another installed app's activity takes (a stand-in's) starts it; its result goes
            // back under the intent that asked for it.
            val other = next.takeIf { it.component == null }?.let { activity.packageManager.resolveActivity(it, 0)?.activityInfo }
                ?.takeIf { it.packageName != activity.packageName && runCatching { Class.forName(it.name) }.isSuccess }
            // A web address of the app's own verified app links (an autoVerify filter) opens in the app, as Android
            // hands such a link to the app that verified its domain, without the browser; another intent that a filter
            // of the app's own takes starts that activity.
            val web = next.action == Intent.ACTION_VIEW && next.data?.scheme == "https"
            val own = next.takeIf { it.component == null }
                ?.let { activity.packageManager.queryIntentActivities(Intent(it).setPackage(activity.packageName), android.content.pm.PackageManager.GET_RESOLVED_FILTER or android.content.pm.PackageManager.MATCH_DEFAULT_ONLY) }
                ?.firstOrNull { !web || it.filter?.autoVerify == true }?.activityInfo
            // One that was started for a result learns which activity asked (its calling activity), as Android tells it.
            val caller = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent === next }
                ?.takeIf { it.requestCode >= 0 }?.let { activity.componentName }
            if (next.component != null) start(next, caller)
            else if (own != null) start(Intent(next).setClassName(own.packageName, own.name))
            else if (other != null) start(Intent(next).setClassName(other.packageName, other.name), caller).also { requests[activity] = next }
            else println("opened outside the app: ${next.action} ${next.dataString}${attached(next)}").also { outside += next }
        }
        while (controllers.size > 1 && activity.isFinishing) {
            val finished = controllers.removeLast().pause()
            // Android hands the result of an activity that was started for one to the activity below it, which comes
            // back up before the finished one stops.
            val below = controllers.last().takeUnless { it.get().isFinishing }?.restart()
            // (The app may end its process on a result, as its restart does.)
            runCatching { shadowOf(activity).receiveResult(requests.remove(finished.get()) ?: finished.intent, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent) }
                .onFailure { e -> if (generateSequence(e) { it.cause }.any { it is ProcessEnd }) throw e }
            below?.resume()
            // Android stops and destroys the finished one only once the one below is up: what it has under way (a
            // request, say) lands first.
            val end = System.currentTimeMillis() + 500
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            finished.stop().destroy()
        }
        // Finished activities below the top are destroyed too, as Android does (else a recreation would start them again).
        controllers.filter { it !== controllers.last() && it.get().isFinishing }.forEach { controllers.remove(it); it.destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        // Compose lays out a change inside its root when the root draws its next frame; this host draws none, so it
        // lays the roots out as that frame would (a pager's new page, a list's new rows).
        repeat(2) {
            views(activity.window.decorView).filterIsInstance<RootForTest>().toList().forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The file that an intent opened outside the app hands on (a mail's attachment), as the other app reads it. */
    private fun attached(intent: Intent): String = intent.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)
        ?.let { uri -> ", attached $uri (${activity.contentResolver.openInputStream(uri)?.use { it.readBytes().size }} bytes)" } ?: ""

    /**
     * The services that the app started run as Android runs them (one that runs already takes the new command), and one
     * that the app stopped, or that stopped itself, ends.
     */
    private fun runServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedService }.forEach { intent ->
            val name = intent.component?.className ?: return@forEach
            val service = services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create() }
            service.withIntent(intent).startCommand(0, ++serviceStarts)
        }
        generateSequence { app.nextStoppedService }.forEach { intent -> services.remove(intent.component?.className)?.destroy() }
        services.entries.filter { shadowOf(it.value.get()).isStoppedBySelf }.forEach { services.remove(it.key); it.value.destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Android draws each frame, and Compose measures and places what changed when its view draws; Robolectric draws
     * no frame, so the host lays out the Compose roots of the screen (as a frame would) after the looper ran.
     */
    private fun layOutCompose() {
        (views(activity.window.decorView) + views(topRoot())).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
        speak()
    }

    /**
     * The device's speech engine (British and American English voices): a new TextToSpeech is told that the engine is
     * ready, as Android does once it has bound the engine, and what it speaks is printed.
     */
    private fun speak() {
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.UK)
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.US)
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return
        if (engine !== speech) {
            speech = engine
            spoken = 0
            shadowOf(engine).onInitListener?.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        }
        shadowOf(engine).spokenTextList.drop(spoken).forEach { println("speech \"$it\"") }
        spoken = shadowOf(engine).spokenTextList.size
    }

    /**
     * The activity's top window: a dialog (a bottom sheet, say) or a popup (a drop-down list) while it shows, else its own.
     * A dialog shown in onResume is added before the activity's own window, which Android still layers below it.
     */
    private fun topRoot(): View {
        val decor = activity.window.decorView
        val top = WindowInspector.getGlobalWindowViews().lastOrNull { it === decor || it.isShown && activityOf(it.context) === activity } ?: decor
        if (top !== decor) return top
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.isShown == true && activityOf(it.context) === activity }?.window?.decorView ?: decor
    }

    private fun activityOf(context: Context?): Activity? = context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    private fun find(target: String): View? {
        val root = topRoot()
        if (target.startsWith("@") && " in " in target) {
            val id = activity.resources.getIdentifier(target.substring(1).substringBefore(" in "), "id", activity.packageName)
            var near = find(target.substringAfter(" in "))
            while (near != null && near.findViewById<View>(id) == null) near = near.parent as? View
            return near?.findViewById(id)
        }
        if (target.startsWith("@")) {
            val id = activity.resources.getIdentifier(target.substring(1).substringBefore(' '), "id", activity.packageName)
            // "@id text": the view of that id in the row (or box) that shows the text.
            var box: View? = target.substringAfter(' ', "").takeIf { it.isNotEmpty() }
                ?.let { text -> views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } } ?: root
            while (box != null && box.findViewById<View>(id) == null) box = box.parent as? View
            return if (id == 0) null else box?.findViewById(id)
        }
        // "<text> #2": the second view that shows the text (a tab of a fragment inside a tab of the same name)
        Regex("(.+) #(\\d+)").matchEntire(target)?.destructured?.let { (text, nth) ->
            return views(root).filter { it is TextView && it.isShown && it.text.toString() == text }.drop(nth.toInt() - 1)
                .firstOrNull()?.let { clickable(it) }
        }
        return views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == target }
            ?.let { clickable(it) }
            ?: composeNode(root, target)
            ?: composeTextPart(root, target)
    }

    /**
     * A row of a list is tapped through its list, as a touch on it would be; a row that takes clicks itself, or a view
     * outside lists, takes the tap.
     */
    private fun tap(view: View) {
        if (view.hasOnClickListeners() && (view.parent is android.widget.AdapterView<*> || !inList(view))) {
            view.performClick()
            return
        }
        // A view inside a row that holds Compose content (an icon button, say) takes the tap on its clickable node.
        if (view.parent !is android.widget.AdapterView<*>) {
            views(view).filterIsInstance<RootForTest>().firstNotNullOfOrNull { owner ->
                nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
            }?.let {
                it.action?.invoke()
                return
            }
        }
        var row: View = view
        var parent = view.parent
        while (parent is View && parent !is android.widget.AdapterView<*>) {
            row = parent
            parent = parent.parent
        }
        // A sticky list's row is tapped through its list (header <text> taps a section header itself).
        if (parent is android.widget.AdapterView<*> && (!view.isClickable || view.parent is se.emilsjolander.stickylistheaders.WrapperView)) {
            val position = parent.getPositionForView(row)
            parent.performItemClick(row, position, parent.getItemIdAtPosition(position))
        } else if (view is ViewGroup && !view.isClickable) {
            // A box that takes no taps passes the tap to what it shows at its middle, as a finger there (a logo in its box).
            val middle = IntArray(2).also { view.getLocationInWindow(it) }.let { intArrayOf(it[0] + view.width / 2, it[1] + view.height / 2) }
            views(view).lastOrNull { child ->
                val at = IntArray(2).also { child.getLocationInWindow(it) }
                child.isShown && child.hasOnClickListeners() && middle[0] in at[0] until at[0] + child.width && middle[1] in at[1] until at[1] + child.height
            }?.performClick()
        } else {
            view.performClick()
        }
    }

    /**
     * A user's drag of a list row: a touch on the row's handle (its last shown view, where the row is gripped), moves
     * over to the other row, and the finger lifted there.
     */
    private fun drag(from: String, to: String) {
        if (to.endsWith("%")) return slide(from, (to.removeSuffix("%").toFloatOrNull() ?: 0f) / 100f)
        val rows = listOf(from, to).map { text -> find(text)?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is android.widget.AdapterView<*> } } }
        val (row, target) = rows
        if (row !is ViewGroup || target == null) return println("no rows: $from, $to")
        val handle = (row.childCount - 1 downTo 0).map { row.getChildAt(it) }.first { it.isShown }
        val start = IntArray(2).also { handle.getLocationInWindow(it) }.let { floatArrayOf(it[0] + handle.width / 2f, it[1] + handle.height / 2f) }
        val end = IntArray(2).also { target.getLocationInWindow(it) }.let { floatArrayOf(start[0], it[1] + target.height / 2f) }
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, f: Float) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, start[0] + (end[0] - start[0]) * f, start[1] + (end[1] - start[1]) * f, 0)
            .also { row.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, step / 5f)
        touch(MotionEvent.ACTION_UP, 1f)
        settle()
        show()
    }

    /** A slider (a player's time bar) gripped at its middle, moved to that share of its width and let go there. */
    private fun slide(target: String, share: Float) {
        val view = find(target) ?: return println("no view: $target")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = at[1] + view.height / 2f
        val (start, end) = at[0] + view.width / 2f to at[0] + view.width * share
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, f: Float) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, start + (end - start) * f, y, 0)
            .also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, step / 5f)
        touch(MotionEvent.ACTION_UP, 1f)
        settle()
        show()
    }

    private fun inList(view: View): Boolean = generateSequence(view.parent) { it.parent }.any { it is android.widget.AdapterView<*> }

    /** The section header of a sticky-header list that holds the text (drawn in a row's wrapper), as a touch on it finds it. */
    private fun header(text: String): View? = views(topRoot()).firstOrNull { v ->
        v.isShown && (v.parent as? se.emilsjolander.stickylistheaders.WrapperView)?.header === v && views(v).any { it is TextView && it.text.toString() == text }
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable && v.parent !is android.widget.AdapterView<*>) v = v.parent as? View
        return v ?: view
    }

    /** Types into the Compose text field that shows the label, as the keyboard would. */
    private fun typeInto(label: String, text: String): Boolean {
        for (owner in views(topRoot()).filterIsInstance<RootForTest>()) {
            var node: SemanticsNode? = nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
            } ?: continue
            while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
            node?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: continue
            settle()
            return true
        }
        return false
    }

    /** Opens a link outside the app, as the user's browser would (a link in a mail): prints the page's status and text. */
    private fun browse(url: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        val status = connection.responseCode
        val page = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        println("browse: $status $page")
    }

    /** A Compose node with that text: its click action runs in place of a view's click. */
    private fun composeNode(root: View, text: String): View? {
        for (owner in views(root).filterIsInstance<RootForTest>()) {
            val node = nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            } ?: continue
            var clickNode: SemanticsNode? = node
            while (clickNode != null && clickNode.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) clickNode = clickNode.parent
            clickNode?.config?.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick)?.action?.invoke()
            settle()
            return owner as View
        }
        return null
    }

    /** A part of a Compose text (a link in a paragraph): a touch on its place, as a finger taps it. */
    private fun composeTextPart(root: View, text: String): View? {
        for (owner in views(root).filterIsInstance<RootForTest>()) {
            val node = nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
            } ?: continue
            val layouts = mutableListOf<TextLayoutResult>()
            node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
            val layout = layouts.firstOrNull() ?: continue
            val box = layout.getBoundingBox(layout.layoutInput.text.text.indexOf(text) + text.length / 2)
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(time, time, action, node.positionInRoot.x + box.center.x, node.positionInRoot.y + box.center.y, 0)
                (owner as View).dispatchTouchEvent(event)
                event.recycle()
            }
            settle()
            return owner as View
        }
        return null
    }

    /** A swipe up on the screen's scrolling content: Compose's scroll action, else the first view that scrolls down. */
    private fun scroll() {
        for (owner in views(topRoot()).filterIsInstance<RootForTest>()) {
            // The first list in sight (a pager keeps its other pages composed beside the screen).
            val node = nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull {
                it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null
                    && it.boundsInRoot.left >= 0f && it.boundsInRoot.left < (owner as View).width
            } ?: continue
            node.config[SemanticsActions.ScrollBy].action?.invoke(0f, node.size.height * 0.8f)
            return
        }
        val view = views(topRoot()).firstOrNull { it.isShown && it.canScrollVertically(1) } ?: return
        if (view is AbsListView) view.scrollListBy(view.height * 4 / 5) else view.scrollBy(0, view.height * 4 / 5)
    }

    private fun show() = screen().forEach { println(it) }

    /** What show prints: the activity's lines, then the showing dialog's. */
    fun screen(): List<String> {
        val lines = mutableListOf("== ${activity.javaClass.name} (title: ${activity.title}, locale: ${activity.resources.configuration.locales[0]}${if (activity.resources.configuration.isNightModeActive) ", night" else ""})")
        print(activity.window.decorView, "", lines)
        topRoot().takeIf { it != activity.window.decorView }?.let { lines += "== dialog"; print(it, "", lines) }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount()
            lines += "== toast \"${ShadowToast.getTextOfLatestToast()}\""
        }
        val shown = notifications()
        if (shown.isNotEmpty()) lines += "== notifications"
        shown.forEachIndexed { i, it ->
            val n = it.notification
            val image = n.getLargeIcon()?.loadDrawable(activity)?.let { ", image ${it.intrinsicWidth}x${it.intrinsicHeight}" } ?: ""
            val actions = n.actions?.joinToString { it.title }?.let { ", actions: $it" } ?: ""
            lines += "${i + 1}. channel ${n.channelId}$image$actions"
            n.extras.getCharSequence(Notification.EXTRA_TITLE)?.let { lines += "  title \"$it\"" }
            n.extras.getCharSequence(Notification.EXTRA_TEXT)?.let { lines += "  text \"$it\"" }
        }
        return lines
    }

    /** The texts that the screen shows (views and Compose), as show prints them. */
    fun texts(): List<String> = screen().mapNotNull { line -> line.substringAfter('"', "").takeIf { it.isNotEmpty() }?.substringBeforeLast('"') }

    private fun print(view: View, indent: String, lines: MutableList<String>) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { "@id/" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (((view as? TextView)?.text ?: (view as? android.webkit.WebView)?.let { HostWebView.textOf(it) })?.takeIf { it.isNotEmpty() }?.let { "\"$it\"" } ?: "") +
            ((view as? android.widget.CompoundButton)?.let { if (it.isChecked) " [on]" else " [off]" } ?: "")
        if (id.isNotEmpty() || text.isNotEmpty() || view is RootForTest) lines += "$indent${view.javaClass.simpleName} $id $text".trimEnd()
        if (view is RootForTest) {
            nodes(view.semanticsOwner.unmergedRootSemanticsNode).forEach { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += "$indent  compose \"${it.text}\"" }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ", lines)
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun shot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
