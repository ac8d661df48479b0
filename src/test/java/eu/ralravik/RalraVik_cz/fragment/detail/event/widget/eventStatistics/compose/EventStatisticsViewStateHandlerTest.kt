/*
 * Shows the statistics tab in its loading state. The view model's repository is given an executor
 * that never answers, so its state cannot leave loading. The handler is composed into a resumed
 * ComponentActivity, and paused frames run for 100 ms of looper time. The semantics tree is then
 * walked for any node that carries progress-bar info. Before sets up Koin and the soccer sport
 * config, which the view model's arguments refer to. After lets frames run again and stops Koin
 * for the next test.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.compose

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.dev.ComposeMainDispatcher
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsComponentViewModel
import eu.ralravik.RalraVik_cz.multiplatform.di.initKoinDI
import eu.ralravik.RalraVik_cz.sportList.SportType
import eu.ralravik.multiplatform.ApplicationConfig
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.UrlType
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import java.time.Duration
import eu.ralravik.multiplatformnetwork.Response as NetworkResponse

/** The statistics tab while its feed has not answered yet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventStatisticsViewStateHandlerTest {

    /** A data server that has not answered yet. */
    private class WaitingRequestExecutor : RequestExecutor {
        /**
         * awaitCancellation suspends until the calling coroutine is cancelled and never returns a
         * response. Both overloads wait this way, so the load cannot finish.
         */
        override suspend fun execute(urlType: UrlType, path: String, headers: Map<String, String>, body: String?): NetworkResponse =
            awaitCancellation()
        override suspend fun execute(url: String, bodyAllowed: Boolean, headers: Map<String, String>, body: String?): NetworkResponse =
            awaitCancellation()
    }

    @Before
    fun registerSportConfigs() {
        // Any attempt to navigate throws and fails the test.
        initKoinDI({ throw IllegalStateException("no navigation in this test") }, RuntimeEnvironment.getApplication())
        // Only soccer is registered, the sport that the view model's arguments name.
        ApplicationConfig(setOf(SportType.SOCCER.id)).init()
    }

    @After
    fun stopResources() {
        // Later tests in this JVM need the choreographer running its frames again.
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    @Test
    fun loadingStatisticsShowTheProgressIndicator() {
        // The saved state supplies the event and sport ids under the keys that the view model
        // reads.
        val viewModel = EventStatisticsComponentViewModel(
            SavedStateHandle(mapOf("ARG_EVENT_ID" to "e1", "ARG_SPORT_ID" to SportType.SOCCER.id)),
            WidgetRepositoryProvider(WaitingRequestExecutor(), 1, ConfigResolver, { 1 }, ""),
        )
        // Passed to the handler through its factory, built on fresh registered states.
        val networkStateManager = BasicNetworkStateManager(GlobalNetworkStateViewModel(RegisteredState(), RegisteredState()))

        // The indicator turns for as long as it shows: frames run for a bounded time only.
        ShadowChoreographer.setPaused(true)
        ComposeMainDispatcher.reschedule()
        // setup takes the activity to resumed, so the composition set next is attached to a live
        // window.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            EventStatisticsViewStateHandler(networkStateManagerFactory = { networkStateManager }, viewStateProvider = viewModel)
        }
        // Moves the main looper's clock on by 100 ms, which runs the composition and any frames
        // due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        var progress = false
        // Walks the unmerged tree recursively, so an indicator nested at any depth sets the flag.
        fun visit(node: SemanticsNode) {
            progress = progress || SemanticsProperties.ProgressBarRangeInfo in node.config
            node.children.forEach(::visit)
        }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // setContent puts a ComposeView as the content's first child, with the compose root view
        // inside it. The casts rely on that layout.
        visit(((content.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The turning indicator would keep asking the later tests of this JVM for frames.
        controller.pause().stop().destroy()

        // The flag was taken before teardown, so destroying the activity does not change the
        // result.
        assertTrue(progress)
    }
}
