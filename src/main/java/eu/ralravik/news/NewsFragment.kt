/*
 * Hosts the news section in a Compose view inside a Hilt-injected fragment, and forwards
 * lifecycle, navigation and back-press events to a NewsPresenter. onCreateView makes the
 * ComposeView, onViewCreated wraps it in a NewsPresenter with a news action bar, and onStart
 * attaches the compose content, opening an article detail when the arguments carry an article id.
 * The composeViewSet flag tracks whether content was attached since the last stop or view
 * destruction, so a later start resumes instead. Back presses can end in the BackPressViewModel
 * shared with the activity.
 */
package eu.ralravik.news

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.config.Config
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.core.ui.actionBar.ActionBarPresenterProvider
import eu.ralravik.core.ui.compose.navigation.ComposeNavigatorFragment
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.news.actionbar.NewsActionBarPresenter
import eu.ralravik.news.articledetail.AnnotatedStringFactory
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator
import eu.ralravik.news.navigation.Screen
import javax.inject.Inject

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment(), ComposeNavigatorFragment {
    /**
     * Scoped to the activity, so the same instance is shared with the activity and any other
     * fragment that asks for it.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()
    private val backPressViewModel: BackPressViewModel by activityViewModels()

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var config: Config

    @Inject
    internal lateinit var survicateManager: SurvicateManager

    @Inject
    internal lateinit var audioCommentsManager: AudioCommentsManager

    @Inject
    internal lateinit var internalLinkNavigator: InternalLinkNavigator

    @Inject
    internal lateinit var annotatedStringFactory: AnnotatedStringFactory

    /**
     * Exists only between onViewCreated and onDestroyView; every use goes through ?. so events
     * outside that window do nothing.
     */
    private var newsPresenter: NewsPresenter? = null
    private var composeView: ComposeView? = null
    /**
     * Set once setComposeView has been called; cleared by onStop (when not hidden) and
     * onDestroyView so the next onStart attaches content again.
     */
    private var composeViewSet = false
    private var articleIdFromArguments: String? = null

    // True when the current screen is the detail of the article passed in the fragment arguments.
    private fun isFromEventDetailOnArticleDetail(): Boolean {
        val navController = composeView?.findNavController()
        val backStackEntry = navController?.currentBackStackEntry
        // toString() turns a missing argument into the text "null", so arg is never null and the
        // comparison below needs no null check.
        val arg = backStackEntry?.arguments?.getString("ARG_NEWS_ARTICLE_ID").toString()

        if (articleIdFromArguments != null) {
            val scr = backStackEntry?.destination?.route
            if (scr == Screen.Detail.route && arg == articleIdFromArguments) {
                return true
            }
        }
        return false
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only an entering, non-hidden fragment resumes the presenter; the animation itself is
        // left to the default.
        if (enter && !isHidden) {
            newsPresenter?.resumeAfterNavigation()
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        survicateManager.enterNews()
        val context = requireContext()
        // The reference is needed by onViewCreated to build the presenter and by the back-stack
        // check to find the nav controller.
        return ComposeView(context).also { composeView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the presenter and view avoids holding them past the view's life, and resetting
        // the flag forces a fresh attach on the next start.
        newsPresenter = null
        composeView = null
        composeViewSet = false
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()

        val baseFragmentArgs = arguments?.let {
            // API 33 added the typed getParcelable; the older path casts and yields null when the
            // value is not a Bundle.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARGS_BASE_FRAGMENT_ARGS, Bundle::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGS_BASE_FRAGMENT_ARGS) as? Bundle
            }
        }

        // With id "42": the first start attaches content whose callback opens
        // NewsArticleDetail("42"), and a later visible start navigates there directly; return
        // skips the plain attach-or-resume below.
        baseFragmentArgs?.getString("ARG_NEWS_ARTICLE_ID")?.let { id ->
            articleIdFromArguments = id

            if (!composeViewSet) {
                newsPresenter?.setComposeView {
                    navigateTo(Destination.NewsArticleDetail(id), withBackPressed = true)
                }
                composeViewSet = true
            } else if (isVisible) {
                navigateTo(Destination.NewsArticleDetail(id), withBackPressed = true)
            }
            return
        }

        // When not both visible and attached, content is attached again with an empty callback.
        if (isVisible && composeViewSet) {
            newsPresenter?.resumeAfterNavigation()
        } else {
            newsPresenter?.setComposeView {}
            composeViewSet = true
        }
    }

    override fun onStop() {
        super.onStop()
        // A hidden fragment keeps its action bar listeners and its attached flag across the stop.
        if (!isHidden) {
            newsPresenter?.removeActionBarListeners()
            composeViewSet = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Assumes the Hilt fragment context wraps a context that provides
        // ActionBarPresenterProvider; otherwise the casts throw.
        val actionBarPresenter =
            ((requireContext() as ViewComponentManager.FragmentContextWrapper).baseContext as ActionBarPresenterProvider).actionBarPresenter
        val newsActionBarPresenter = NewsActionBarPresenter(
            context,
            actionBarPresenter,
            navigator,
            analytics,
            {
                // On the detail of the argument article, the back action notifies the shared view
                // model directly instead of letting the presenter pop its own screen.
                if (isFromEventDetailOnArticleDetail()) backPressViewModel.notify(BackPressViewModel.NotifyEvent.Handle)
                else handleBackPress()
            },
            { isHidden },
            config.abTesting.settingsIconVariant.get(),
        )
        // composeView!! relies on onCreateView having run first in the same view lifecycle.
        newsPresenter = NewsPresenter(
            { BasicNetworkStateManager(globalNetworkStateViewModel) },
            composeView!!,
            navigator,
            analytics,
            newsActionBarPresenter,
            internalLinkNavigator,
            annotatedStringFactory,
            config,
            audioCommentsManager,
        )
    }

    override fun canExit(): Boolean {
        // With no presenter, leaving is allowed.
        return newsPresenter?.canExit() ?: true
    }

    override fun handleBackPress(): Boolean {
        // The presenter runs the callback when it passes the event on; without a presenter the
        // press is reported as unhandled.
        return newsPresenter?.handleBackPress {
            backPressViewModel.notify(BackPressViewModel.NotifyEvent.Handle)
        } ?: false
    }

    override fun navigateTo(destination: Destination, withBackPressed: Boolean) {
        newsPresenter?.navigateToDestination(destination, withBackPressed)
    }

    companion object {
        const val TAG = "tag_news_fragment"
        /**
         * Key of the nested Bundle in the fragment arguments that carries ARG_NEWS_ARTICLE_ID.
         */
        const val ARGS_BASE_FRAGMENT_ARGS = "ARG_BASE_FRAGMENT_ARGS"
    }
}
