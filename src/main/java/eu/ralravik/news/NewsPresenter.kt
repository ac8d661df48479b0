/*
 * Hosts the news navigation graph in one ComposeView and drives it from outside Compose.
 * setComposeView installs the content, creates the NavController and registers it on the view.
 * Every other navigation method fetches that controller back through
 * Navigation.findNavController(composeView), so they rely on setComposeView having composed first.
 * Back presses, destination requests and action bar refreshes all read the controller's current
 * destination and back stack.
 */
package eu.ralravik.news

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.Navigation
import androidx.navigation.compose.rememberNavController
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.news.actionbar.NewsActionBarPresenter
import eu.ralravik.news.articledetail.AnnotatedStringFactory
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator
import eu.ralravik.news.navigation.Screen
import eu.ralravik.news.navigation.asScreen

class NewsPresenter(
    private val networkStateManagerFactory: () -> NetworkStateManager,
    private val composeView: ComposeView,
    private val navigator: Navigator,
    private val analytics: Analytics,
    private val newsActionBarPresenter: NewsActionBarPresenter,
    private val internalLinkNavigator: InternalLinkNavigator,
    private val annotatedStringFactory: AnnotatedStringFactory,
    private val config: Config,
    private val audioCommentsManager: AudioCommentsManager
) {
    /**
     * True only when nothing lies beneath the current entry in the back stack.
     */
    fun canExit() = Navigation.findNavController(composeView).previousBackStackEntry == null

    /**
     * Handle back press.
     * @return `true` if the back press was handled, `false` if you should exit the app.
     */
    fun handleBackPress(
        notifyStackFragmentViaViewModel: () -> Unit,
    ): Boolean {
        with(Navigation.findNavController(composeView)) {
            // Home is treated as the root, so back there never pops and the caller exits.
            // Elsewhere a pop is tried; if there is nothing left to pop, the stack fragment is
            // told instead, and either way the press counts as handled.
            return when { // Consider internal back stack
                this.currentDestination?.route == Screen.Home.route -> {
                    false // Exit app
                }
                !this.popBackStack() -> {
                    notifyStackFragmentViaViewModel() // Exit News stack fragment
                    true
                }
                else -> true
            }
        }
    }

    fun navigateToDestination(destination: Destination, clearBackStack: Boolean) {
        // Only article-detail and entity destinations are handled; any other Destination is
        // ignored.
        if (destination is Destination.NewsArticleDetail) {
            val newId = destination.articleId
            with(Navigation.findNavController(composeView)) {
                // Navigate only to destinations with a different argument value
                if (this.currentDestination?.route == Screen.Detail.route &&
                    this.currentBackStackEntry?.arguments?.get("ARG_NEWS_ARTICLE_ID").toString() == newId
                ) {
                    return
                }
                // Popping up to Home inclusively removes Home and everything above it before
                // pushing the detail, so a stack Home > Entity becomes Detail alone.
                if (clearBackStack) {
                    this.navigate(Screen.Detail.passId(newId)) {
                        popUpTo(Screen.Home.route) { inclusive = true }
                    }
                } else {
                    this.navigate(Screen.Detail.passId(newId))
                }
            }
        } else if (destination is Destination.NewsEntity) {
            val newId = destination.entityId
            val newTypeId = destination.entityTypeId.toString()
            with(Navigation.findNavController(composeView)) {
                val args = this.currentDestination?.arguments
                // Navigation is skipped when already on the entity screen and either the id or the
                // type id matches the stored value; it happens for any other route, or when both
                // differ. Values are compared in string form.
                if (
                    this.currentDestination?.route != Screen.Entity.route ||
                    (args?.get("ARG_NEWS_ENTITY_ID").toString() != newId &&
                            args?.get("ARG_NEWS_ENTITY_TYPE_ID").toString() != newTypeId)
                ) {
                    this.navigate(Screen.Entity.passIds(newId, newTypeId))
                }
            }
        }
    }

    /**
     * Re-initiate the ActionBar for the current screen.
     */
    fun resumeAfterNavigation() {
        // A null result from asScreen makes the action bar fall back to the Home layout.
        val screen =
            Navigation.findNavController(composeView).currentDestination.asScreen()
        newsActionBarPresenter.resumeAfterNavigation(screen)
    }

    fun setComposeView(
        navigate: () -> Unit
    ) {
        with(composeView) {
            // The composition, and with it the remembered NavController, is disposed when the view
            // leaves its window, so a later attach builds a new controller and runs navigate
            // again.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                val navController = rememberNavController()
                // Registers the nav controller on the view for Navigation.findNavController lookups.
                Navigation.setViewNavController(composeView, navController)
                NewsNavGraph(
                    networkStateManagerFactory,
                    navController,
                    navigator,
                    newsActionBarPresenter,
                    analytics,
                    internalLinkNavigator,
                    annotatedStringFactory,
                    config,
                    audioCommentsManager
                )
                // Keyed on Unit, so navigate runs once per composition, after the graph above has
                // been composed.
                LaunchedEffect(Unit) {
                    navigate()
                }
            }
        }
    }

    /**
     * setUpActionBar adds a listener again the next time it runs.
     */
    fun removeActionBarListeners() {
        newsActionBarPresenter.removeActionBarListeners()
    }
}
