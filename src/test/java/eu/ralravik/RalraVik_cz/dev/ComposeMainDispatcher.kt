package eu.ralravik.RalraVik_cz.dev

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose's main dispatcher is one per JVM sandbox and posts its work to the main looper once, marking it posted.
 * Robolectric empties the looper's queue when the next test starts; a post that a background thread of an earlier test
 * made after that test ended is then lost while still marked, and no Compose screen of a later test recomposes (a blank
 * AndroidComposeView). A test that shows Compose content calls [reschedule] first: a lost post is made again.
 */
object ComposeMainDispatcher {
    fun reschedule() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val lost = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").filter { name ->
            AndroidUiDispatcher::class.java.getDeclaredField(name).run {
                isAccessible = true
                (getBoolean(main)).also { if (it) setBoolean(main, false) }
            }
        }
        if (lost.isNotEmpty()) {
            println("Compose's main dispatcher: a post lost between tests ($lost) is made again")
            main.dispatch(EmptyCoroutineContext) {}
        }
    }
}
