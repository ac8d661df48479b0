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
 * tap <text|@id>, type <@id> <text>, back, wait <seconds>, shot <file.png>, quit.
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
        when (verb) {
            "show" -> show()
            "tap" -> find(rest)?.let { tap(it); settle(); show() } ?: println("no view: $rest")
            "type" -> (find(rest.substringBefore(' ')) as? EditText)?.let { it.setText(rest.substringAfter(' ', "")); settle() }
                ?: println("no field: ${rest.substringBefore(' ')}")
            "back" -> { activity.onBackPressed(); settle(); show() }
            "wait" -> { wait(rest.toDoubleOrNull() ?: 1.0); show() }
            "shot" -> shot(File(rest.ifEmpty { "screen.png" }))
            "quit" -> return false
            else -> println("commands: show, tap <text|@id>, type <@id> <text>, back, wait <s>, shot <file>, quit")
        }
        return true
    }

    fun start(intent: Intent) {
        // Robolectric answers each frame request at once, with no frame clock between: an endless animation (a
        // loading skeleton's shimmer, a progress circle) would keep the looper from ever idling. The host runs with
        // the animator duration scale off, as Android's own setting does, and Compose then shows their end frames.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers.addLast(Robolectric.buildActivity(cls, intent).setup())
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
        shadowOf(activity).nextStartedActivity?.let { next -> if (next.component != null) start(next) }
        while (controllers.size > 1 && activity.isFinishing) controllers.removeLast().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Compose lays out a change inside its root when the root draws its next frame; this host draws none, so it
        // lays the roots out as that frame would (a pager's new page, a list's new rows).
        repeat(2) {
            views(activity.window.decorView).filterIsInstance<RootForTest>().toList().forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idle()
        }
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
        val lines = mutableListOf("== ${activity.javaClass.name} (title: ${activity.title})")
        print(activity.window.decorView, "", lines)
        topRoot().takeIf { it != activity.window.decorView }?.let { lines += "== dialog"; print(it, "", lines) }
        return lines
    }

    /** The texts that the screen shows (views and Compose), as show prints them. */
    fun texts(): List<String> = screen().mapNotNull { line -> line.substringAfter('"', "").takeIf { it.isNotEmpty() }?.removeSuffix("\"") }

    private fun print(view: View, indent: String, lines: MutableList<String>) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { "@id/" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { "\"$it\"" } ?: ""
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
