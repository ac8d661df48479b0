package eu.ralravik.RalraVik_cz.dev

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a run: starts the launcher activity, shows what the screen holds and acts as a user.
 * Not a test (no *Test name): RunApp starts it, and the *FromStartTest tests drive it (StartedApp). Commands: show,
 * tap <text|@id>, type <@id> <text>, back, wait <seconds>, shot <file.png>, launch (the app's icon on the home screen), quit.
 * When the app ends its process (Runtime.exit, as its restart does), the host does what Android does: its activities
 * end and the activity that it asked for last starts (in this JVM, so the app's objects stay).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", application = eu.ralravik.RalraVik_cz.App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
// The JDK's TLS serves the stand-in data server in this JVM; Conscrypt as first provider breaks its EC set-up.
@ConscryptMode(ConscryptMode.Mode.OFF)
open class AppLauncher {
    private val controllers = ArrayDeque<ActivityController<out Activity>>()
    val activity: Activity get() = controllers.last().get()

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("app.activity").orEmpty()
        val intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, name)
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
            "tap" -> find(rest)?.let { tap(it); settle(); show() } ?: println("no view: $rest")
            "type" -> (find(rest.substringBefore(' ')) as? EditText)?.let { it.setText(rest.substringAfter(' ', "")); settle() }
                ?: println("no field: ${rest.substringBefore(' ')}")
            "back" -> { activity.onBackPressed(); settle(); show() }
            "wait" -> { wait(rest.toDoubleOrNull() ?: 1.0); show() }
            "shot" -> shot(File(rest.ifEmpty { "screen.png" }))
            "launch" -> RuntimeEnvironment.getApplication().let { app ->
                start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!); settle(); show()
            }
            "quit" -> {}
            else -> println("commands: show, tap <text|@id>, type <@id> <text>, back, wait <s>, shot <file>, launch, quit")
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

    fun start(intent: Intent) {
        if (System.getSecurityManager() == null) @Suppress("DEPRECATION") System.setSecurityManager(ProcessEnd)
        installBrowser()
        // Robolectric answers each frame request at once, with no frame clock between: an endless animation (a
        // loading skeleton's shimmer, a progress circle) would keep the looper from ever idling. The host runs with
        // the animator duration scale off, as Android's own setting does, and Compose then shows their end frames.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers.addLast(Robolectric.buildActivity(cls, intent).setup())
    }

    /**
     * Ends the run as the end of the app's process would: its activities end (AppCompat keeps the live ones process-wide
     * and would bring a later run's night mode to them).
     */
    fun end() {
        while (controllers.isNotEmpty()) runCatching { controllers.removeLast().destroy() }
    }

    /** Runs the main looper while real time passes, so that network replies and delays land. */
    fun wait(seconds: Double) {
        val end = SystemClock.uptimeMillis() + (seconds * 1000).toLong()
        val realEnd = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < realEnd) {
            shadowOf(Looper.getMainLooper()).idle()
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
        shadowOf(activity).nextStartedActivity?.let { next ->
            if (next.component != null) start(next) else println("opened outside the app: ${next.action} ${next.dataString}")
        }
        while (controllers.size > 1 && activity.isFinishing) {
            val finished = controllers.removeLast().pause().stop().destroy()
            // Android hands the result of an activity that was started for one to the activity below it.
            runCatching { shadowOf(activity).receiveResult(finished.intent, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent) }
        }
        // Finished activities below the top are destroyed too, as Android does (else a recreation would start them again).
        controllers.filter { it !== controllers.last() && it.get().isFinishing }.forEach { controllers.remove(it); it.destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The top dialog's window (a bottom sheet, say) while it shows, else the activity's own. */
    private fun topRoot(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    private fun find(target: String): View? {
        val root = topRoot()
        if (target.startsWith("@")) {
            val id = activity.resources.getIdentifier(target.substring(1), "id", activity.packageName)
            return if (id == 0) null else root.findViewById(id)
        }
        return views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == target }
            ?.let { clickable(it) }
            ?: composeNode(root, target)
    }

    /** A row of a list is tapped through its list, as a touch on it would be. */
    private fun tap(view: View) {
        var row: View = view
        var parent = view.parent
        while (parent is View && parent !is android.widget.AdapterView<*>) {
            row = parent
            parent = parent.parent
        }
        if (parent is android.widget.AdapterView<*>) {
            val position = parent.getPositionForView(row)
            parent.performItemClick(row, position, parent.getItemIdAtPosition(position))
        } else {
            view.performClick()
        }
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable && v.parent !is android.widget.AdapterView<*>) v = v.parent as? View
        return v ?: view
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

    private fun show() = screen().forEach { println(it) }

    /** What show prints: the activity's lines, then the showing dialog's. */
    fun screen(): List<String> {
        val lines = mutableListOf("== ${activity.javaClass.name} (title: ${activity.title}, locale: ${activity.resources.configuration.locales[0]}${if (activity.resources.configuration.isNightModeActive) ", night" else ""})")
        print(activity.window.decorView, "", lines)
        topRoot().takeIf { it != activity.window.decorView }?.let { lines += "== dialog"; print(it, "", lines) }
        return lines
    }

    /** The texts that the screen shows (views and Compose), as show prints them. */
    fun texts(): List<String> = screen().mapNotNull { line -> line.substringAfter('"', "").takeIf { it.isNotEmpty() }?.substringBeforeLast('"') }

    private fun print(view: View, indent: String, lines: MutableList<String>) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { "@id/" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = ((view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { "\"$it\"" } ?: "") +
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
