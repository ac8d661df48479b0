/*
 * Shows the detail screen for a duel event. onCreateView inflates a header-with-tabs layout and
 * returns a ComposeView. onViewCreated builds an action bar manager, a binding provider, a network
 * state manager and a header presenter factory, and hands them all to a DetailPresenter, which
 * drives the header, tabs and ad from the two fragment-scoped view models. A loading flag starts
 * true and the presenter clears it through its setHasData callback; the Compose root reads that
 * flag along with the inflated layout root. Calls from the parent to select a tab, hide the header
 * or toggle input are forwarded to the presenter, and new argument bundles are accepted only when
 * they carry the same event id.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.HelpScreen
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityScreenshotHandler
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.databinding.DuelDetailHeaderWithTabsBinding
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager
import eu.ralravik.RalraVik_cz.fragment.FragmentNavigationManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailActionBarPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailBindingProviderFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailFragmentArgumentsCompat
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailTabSelector
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.lsid.User
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper
import eu.ralravik.RalraVik_cz.sportList.Dependency
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.detail.DetailWithTabsBindingProvider
import eu.ralravik.core.ui.detail.tabLayout.TabFragmentAdapter
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailDuelViewStateProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.sharedlib.utils.time.TimeFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint(Fragment::class)
class DetailDuelEventFragment : Hilt_DetailDuelEventFragment(),
    ParentFragmentController,
    FragmentNavigationManager,
    DetailTabSelector {
    /**
     * Root of the inflated header-with-tabs layout. It is set in onCreateView and then used in
     * onViewCreated by the action bar, the binding provider and the Compose root, so onCreateView
     * must run before onViewCreated.
     */
    private lateinit var detailWithTabsViewRoot: View

    /**
     * Set in onViewCreated. onDestroyView reads it, so destroying a view that never reached
     * onViewCreated would throw an uninitialized-property exception.
     */
    private lateinit var detailBindingProvider: DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding>
    /**
     * Set in onViewCreated. Each DetailTabSelector and parent-controller call below delegates to
     * it, so none of them may run before the view is created.
     */
    private lateinit var detailPresenter: DetailPresenter<DetailBaseModel, DuelDetailCommonModel, DetailDuelViewStateProvider.DetailDuelViewState>

    @Inject
    internal lateinit var eventListActivityScreenshotHandler: EventListActivityScreenshotHandler

    @Inject
    internal lateinit var translate: Translate

    @Inject
    internal lateinit var activityStarter: ActivityStarter

    @Inject
    internal lateinit var dispatchers: Dispatchers

    @Inject
    internal lateinit var favoritesRepository: FavoritesRepository

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var audioCommentsManager: AudioCommentsManager

    @Inject
    internal lateinit var user: User

    @Inject
    internal lateinit var timeFactory: TimeFactory

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var currentTime: CurrentTime

    @Inject
    internal lateinit var oddsItemsGeoIpValidator: OddsItemsGeoIpValidator

    @Inject
    internal lateinit var config: Config

    @Inject
    internal lateinit var showRateManager: ShowRateManager

    @Inject
    internal lateinit var userRepository: UserRepository

    /**
     * Sport-level settings config resolved in onCreateView. It is written fully qualified to keep
     * it apart from the injected core Config.
     */
    private lateinit var sportConfig: eu.ralravik.multiplatform.config.Config
    private lateinit var networkStateManager: NetworkStateManager

    /**
     * Scoped to the activity, so this fragment shares one network-state view model with the
     * activity and the other fragments it hosts.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()
    private val detailDuelViewModel: DetailDuelViewModel by viewModels()
    private val eventStageViewModel: DetailDuelHeaderViewModel by viewModels()

    /**
     * Starts true so the Compose root treats the screen as loading. Only the presenter's
     * setHasData callback sets it, and only to false; nothing here sets it back to true.
     */
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private lateinit var composeView: ComposeView

    /**
     * The builder factory is a lambda, so the cast of the host to EventListActivity happens only
     * when the presenter calls it. A different host activity would then fail with a
     * ClassCastException. The passed view must be a ViewGroup.
     */
    private fun createAndAttachActionBarManager(view: View): DetailDuelActionBarManager {
        val presenter = DetailActionBarPresenter(
            eventListActivityActionBarPresenterBuilderFactory = {
                EventListActivityActionBarPresenterBuilder(
                    eventListActivity = requireActivity() as EventListActivity,
                    eventListActivityScreenshotHandler = eventListActivityScreenshotHandler,
                    contentContainer = view as ViewGroup,
                    notificationsDisabled = NotificationsDisabledWrapper.getInstance()
                )
            },
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers
        )

        // Attached before it is wrapped, so it follows viewLifecycleOwner rather than the
        // fragment's own lifecycle.
        presenter.attachToLifecycle()
        return DetailDuelActionBarManager(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's layoutInflater and without a parent. The root is attached
        // nowhere here; it is handed to the Compose root in onViewCreated.
        detailWithTabsViewRoot = DuelDetailHeaderWithTabsBinding.inflate(layoutInflater).root

        // A null sport id falls back to 0 for the duel settings lookup.
        sportConfig = ConfigResolver.forSettings(Settings.getForDuel(detailDuelViewModel.sportId ?: 0))

        composeView = ComposeView(requireContext())

        // The fragment's view is the ComposeView. Its content is set only in onViewCreated, once
        // the presenter exists.
        return composeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ad zone that was handed to the presenter as adView.
        detailBindingProvider.binding.advertZone.destroy()
    }

    override fun onNewBundle(newArgs: Bundle) {
        // Reads the legacy start-tab argument. If it is absent or not an EventEntity.DetailTabs,
        // nothing happens; otherwise it is converted to the new tab type and selected.
        val detailTabsOld = newArgs["ARG_START_ON_TAB"]
        (detailTabsOld as? EventEntity.DetailTabs)?.let {
            selectTab(DetailFragmentArgumentsCompat.convertToNewDetailTab(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so analytics events sent afterwards carry this event's sport
        // and event ids, even after another screen has changed them.
        analytics.setPersistentParameter(
            AnalyticsEvent.Key.SPORT_ID,
            detailDuelViewModel.sportId
        ).setPersistentParameter(
            AnalyticsEvent.Key.EVENT_ID,
            detailDuelViewModel.eventId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One action bar manager is shared by the header presenter factory and the detail
        // presenter, so both act on the same action bar.
        val actionBarManager = createAndAttachActionBarManager(detailWithTabsViewRoot)
        detailBindingProvider =
            DetailBindingProviderFactory(detailWithTabsViewRoot).createForDuel()
        networkStateManager = BasicNetworkStateManager(
            globalNetworkManager = globalNetworkStateViewModel
        )

        val headerButtonActionsFactory =
            HeaderButtonActionsFactory(audioCommentsManager, navigator)
        val headerPresenterFactory = DetailDuelHeaderPresenterFactory(
            actionBarManager = actionBarManager,
            detailDuelViewModel = detailDuelViewModel,
            config = config,
            sportConfigResolver = ConfigResolver,
            dependencyResolverFactory = { it.let { id -> Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(id))) } },
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
            navigator = navigator,
            userRepository = userRepository,
            headerButtonActionsFactory = headerButtonActionsFactory,
            audioCommentsManager = audioCommentsManager,
            currentTime = currentTime,
            oddsItemsGeoIpValidator = oddsItemsGeoIpValidator
        )

        detailPresenter = DetailPresenter(
            analytics = analytics,
            sportId = detailDuelViewModel.sportId,
            actionBarManager = actionBarManager,
            detailHeaderPresenterFactory = headerPresenterFactory,
            networkStateManager = networkStateManager,
            detailViewModel = detailDuelViewModel,
            eventStageViewModel = eventStageViewModel,
            lifecycleOwner = viewLifecycleOwner,
            dispatchers = dispatchers,
            showRateManager = showRateManager,
            tabFragmentAdapterFactory = { tabIds, baseModel, detailTabProvider ->
                TabFragmentAdapter(
                    this@DetailDuelEventFragment,
                    tabIds,
                    DetailDuelEventTabFragmentFactory(baseModel),
                    detailTabProvider
                )
            },
            detailBindingProvider = detailBindingProvider,
            // Shows the detail help screen when my teams are enabled for the sport
            showHelpScreen = { sportId: Int ->
                if (favoritesRepository.myTeamsRepository.enabled(Sports.getById(sportId), PARTICIPANTS)) {
                    HelpScreen.show(HelpScreen.Type.DETAIL)
                }
            },
            adView = detailBindingProvider.binding.advertZone,
            setHasData = {
                loadingFlow.value = false
            }
        )

        // Binds the presenter to viewLifecycleOwner, so it stops when the view is destroyed.
        detailPresenter.attachToLifecycle()

        // The Compose root gets the loading flow, the inflated layout root and the sport config
        // resolved in onCreateView.
        composeView.setContent {
            DetailDuelScreenRoot(
                loadingFlow = loadingFlow,
                rootView = detailWithTabsViewRoot,
                sportConfig = sportConfig
            )
        }
    }

    /**
     * Returns true only when the nested ARG_ADAPTER_ARGUMENTS → ADAPTER_ARGUMENTS bundle exists
     * and its ARG_EVENT_ID equals the view model's event id. If either bundle is missing, the
     * result is false. For example, a current event "a1" accepts new args with "a1" and rejects
     * args with "b2".
     */
    override fun shouldAcceptNewBundle(newArgs: Bundle): Boolean {
        return newArgs.getBundle("ARG_ADAPTER_ARGUMENTS")?.getBundle(
            "ADAPTER_ARGUMENTS"
        )?.let {
            detailDuelViewModel.eventId == it.getString("ARG_EVENT_ID")
        } ?: false
    }

    override fun hideHeaderTransitionStart() {
        detailPresenter.hideHeaderTransitionStart()
    }

    override fun selectTab(tab: DetailTabType) {
        detailPresenter.selectTab(tab)
    }

    override fun setUserInputEnabled(enabled: Boolean) {
        detailPresenter.setUserInputEnabled(enabled)
    }

    companion object {
        /**
         * Passed as the second argument to myTeamsRepository.enabled when deciding whether to show
         * the help screen.
         */
        private const val PARTICIPANTS = 2
    }
}
