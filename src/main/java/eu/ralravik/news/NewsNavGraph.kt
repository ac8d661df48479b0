/*
 * Builds the news section's Compose navigation graph inside the app theme, starting at the home
 * route and mapping three routes to their view-state handlers. Every destination receives the same
 * dependencies that were passed into NewsNavGraph. The home and detail destinations first
 * configure the action bar for their own screen, and the detail destination also records its
 * article id in analytics before rendering. Arguments are read from the back stack entry by the
 * names declared here.
 */
package eu.ralravik.news

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.news.actionbar.NewsActionBarController
import eu.ralravik.news.articledetail.AnnotatedStringFactory
import eu.ralravik.news.articledetail.NewsArticleDetailViewStateHandler
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator
import eu.ralravik.news.list.NewsListViewStateHandler
import eu.ralravik.news.menu.NewsMenuViewStateHandler
import eu.ralravik.news.navigation.Screen

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun NewsNavGraph(
    networkStateManagerFactory: () -> NetworkStateManager,
    navController: NavHostController,
    navigator: Navigator,
    newsActionBarController: NewsActionBarController,
    analytics: Analytics,
    internalLinkNavigator: InternalLinkNavigator,
    annotatedStringFactory: AnnotatedStringFactory,
    config: Config,
    audioCommentsManager: AudioCommentsManager
) {
    LsTheme {
        // The navController holds the back stack, and Screen.Home.route is the first destination
        // shown.
        NavHost(
            navController = navController,
            startDestination = Screen.Home.route,
        ) {
            composable(
                route = Screen.Home.route
            ) {
                // This call runs in the composable body, so it repeats on every recomposition of
                // this destination, not just once on entry.
                newsActionBarController.setUpActionBar(Screen.Home, null)
                // The empty trailing lambda is passed as the handler's last parameter, so that
                // callback does nothing here.
                NewsMenuViewStateHandler(
                    networkStateManagerFactory = networkStateManagerFactory,
                    navigator = navigator,
                    newsActionBarController = newsActionBarController,
                    analytics = analytics,
                ) {}
            }
            composable(
                route = Screen.Detail.route,
                arguments = listOf(
                    navArgument("ARG_NEWS_ARTICLE_ID") {
                        type = NavType.StringType
                    }
                )
            ) {
                newsActionBarController.setUpActionBar(Screen.Detail, null)
                // If the arguments bundle or the id is missing, analytics is left unchanged and
                // the detail handler still renders.
                it.arguments?.getString("ARG_NEWS_ARTICLE_ID")?.let {
                    // Like the action bar setup, this runs on each recomposition and sets the same
                    // id again.
                    analytics.setPersistentParameter(AnalyticsEvent.Key.ARTICLE_ID, it)
                }
                NewsArticleDetailViewStateHandler(
                    networkStateManagerFactory = networkStateManagerFactory,
                    navigator = navigator,
                    analytics = analytics,
                    internalLinkNavigator = internalLinkNavigator,
                    annotatedStringFactory = annotatedStringFactory,
                    {},
                    audioCommentsManager = audioCommentsManager
                )
            }
            composable(
                route = Screen.Entity.route,
                arguments = listOf(
                    navArgument("ARG_NEWS_ENTITY_ID") {
                        type = NavType.StringType
                    },
                    navArgument("ARG_NEWS_ENTITY_TYPE_ID") {
                        type = NavType.IntType
                    }
                )
            ) {
                // Unlike the other destinations, this block neither sets up the action bar nor
                // reads its two arguments. The controller is handed to the list handler instead.
                NewsListViewStateHandler(
                    networkStateManagerFactory = networkStateManagerFactory,
                    navigator = navigator,
                    newsActionBarController = newsActionBarController,
                    analytics = analytics,
                    {},
                )
            }
        }
    }
}
