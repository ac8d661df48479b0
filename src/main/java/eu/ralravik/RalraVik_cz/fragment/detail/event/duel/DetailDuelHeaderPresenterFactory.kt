/*
 * Builds the header presenters for a duel event detail screen. The sport id in the incoming view
 * state picks both a dependency resolver and a sport-specific multiplatform config. Those, with
 * the duel header binding's views, make one header UI component. That component feeds a general
 * header presenter, which sits alongside a header-button presenter and a motion-layout presenter.
 * All three share the same lifecycle owner and dispatchers.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.view.View
import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailHeaderComponentLifecyclePresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailHeaderPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailHeaderPresenterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.FavoriteTeamUIComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParticipantLogoUIComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.ResultUIComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.leagueRowViewHolder
import eu.ralravik.RalraVik_cz.databinding.DuelDetailHeaderWithTabsBinding
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.MPView.toMPButton
import eu.ralravik.core.ui.MPView.toMPImageView
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.core.ui.detail.DetailWithTabsBindingProvider
import eu.ralravik.core.ui.detail.tabLayout.TabLayoutUIComponent
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.providers.event.detail.base.AbstractDetailViewStateProvider
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailDuelViewStateProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.ui.detail.ServiceModelDetailUseCase
import eu.ralravik.multiplatform.ui.detail.header.DetailHeaderUiComponent
import eu.ralravik.multiplatform.ui.detail.header.DuelHeaderUIComponent
import eu.ralravik.multiplatform.ui.detail.header.DuelParticipantsHolder
import eu.ralravik.multiplatform.ui.detail.header.DuelParticipantsUIComponent
import eu.ralravik.multiplatform.ui.detail.header.EventInfoModelUseCase
import eu.ralravik.multiplatform.ui.detail.header.MatchInfoUiComponent
import eu.ralravik.multiplatform.ui.detail.header.MatchInfoViewHolder
import eu.ralravik.multiplatform.ui.detail.header.ServiceUIComponent
import eu.ralravik.multiplatform.ui.detail.header.StartTimeUIComponent
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType
import eu.ralravik.multiplatform.ui.header.LeagueRowUiComponent
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceFiller
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceHolder
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundFiller
import eu.ralravik.multiplatform.user.UserRepository

/**
 * The two defaulted function parameters can be swapped for other factories.
 * `oddsItemsGeoIpValidator` is not stored as a property. Only the default `availableTabsExtractor`
 * lambda captures it, together with the injected core `config`, and builds a
 * `DuelAvailableTabsExtractor` per base model. The `config` property is the core `Config`, a
 * different type from the per-sport multiplatform config used inside `createHeaderPresenters`.
 */
class DetailDuelHeaderPresenterFactory(
    private val actionBarManager: DetailDuelActionBarManager,
    private val detailDuelViewModel: DetailDuelViewModel,
    private val config: Config,
    private val sportConfigResolver: ResolverMultiplatform,
    private val dependencyResolverFactory: (sportId: Int) -> DependencyResolver,
    private val lifecycleOwner: LifecycleOwner,
    private val dispatchers: Dispatchers,
    private val navigator: Navigator,
    private val userRepository: UserRepository,
    private val headerButtonActionsFactory: HeaderButtonActionsFactory,
    private val audioCommentsManager: AudioCommentsManager,
    private val currentTime: CurrentTime,
    oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
    private val availableTabsExtractor: (DetailBaseModel) -> DuelAvailableTabsExtractor = { detailBaseModel ->
        DuelAvailableTabsExtractor(
            detailBaseModel,
            config,
            oddsItemsGeoIpValidator,
        )
    },
    private val duelViewHolderFactory: (View) -> DuelViewHolder = { DuelViewHolder(it) },
) : DetailHeaderPresenterFactory<DetailDuelViewStateProvider.DetailDuelViewState> {

    // Wraps views from the duel header binding into multiplatform UI components and groups them in
    // one `DuelHeaderUIComponent`. The parts are the league row, match info, home/away service
    // indicators, participant names, info, logos and favourite buttons, start time, and the result
    // area. The `config` parameter is the sport-specific multiplatform config. It decides whether
    // the league row is clickable and which team info type is shown. The result component takes
    // the binding root's context and the resolver's detail result filler. It also takes a
    // `DuelViewHolder` made by `duelViewHolderFactory` from that same root. Each call builds new
    // component objects over the same views.
    private fun createHeaderUIComponent(
        provider: DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding>,
        resolver: DependencyResolver,
        config: eu.ralravik.multiplatform.config.Config,
    ): DetailHeaderUiComponent<DetailBaseModel, DuelDetailCommonModel> = DuelHeaderUIComponent(
        leagueRowUiComponent = LeagueRowUiComponent(
            provider.binding.leagueRow.leagueRowViewHolder(),
            config.detail.features.isLeagueRowClickable,
            false
        ),
        matchInfoUiComponent = MatchInfoUiComponent(
            matchInfoViewHolder = MatchInfoViewHolder(
                matchInfo = provider.binding.eventInfo.toMPTextView(),
                cricketMatchInfo = provider.binding.eventInfoMatch.toMPTextView()
            ),
            textWithBackgroundFiller = TextWithBackgroundFiller(),
            eventInfoModelUseCase = EventInfoModelUseCase(),
        ),
        serviceUIComponent = ServiceUIComponent(
            serviceHolder =
            ServiceHolder(
                imageServiceHome = provider.binding.fragmentEventDetailImageViewHomeImageService.toMPImageView(),
                imageServiceAway = provider.binding.fragmentEventDetailImageViewAwayImageService.toMPImageView()
            ),
            serviceFiller = ServiceFiller(),
            serviceModelDetailUseCase = ServiceModelDetailUseCase()
        ),
        duelParticipantsUIComponent = DuelParticipantsUIComponent(
            holder = DuelParticipantsHolder(
                homeLabel = provider.binding.fragmentEventDetailTextViewHomeName.toMPTextView(),
                awayLabel = provider.binding.fragmentEventDetailTextViewAwayName.toMPTextView(),
                homeInfo = provider.binding.homeInfo.toMPTextView(),
                awayInfo = provider.binding.awayInfo.toMPTextView(),
            ),
            homeParticipantLogoUIComponent = ParticipantLogoUIComponent(provider.binding.fragmentEventDetailImageViewHomeImageContainer),
            awayParticipantLogoUIComponent = ParticipantLogoUIComponent(provider.binding.fragmentEventDetailImageViewAwayImageContainer),
            homeFavoriteTeamUIComponent = FavoriteTeamUIComponent(provider.binding.myTeamsHomeButton),
            awayFavoriteTeamUIComponent = FavoriteTeamUIComponent(provider.binding.myTeamsAwayButton),
        ),
        startTimeUIComponent = StartTimeUIComponent(provider.binding.fragmentEventDetailTextViewStartTime.toMPTextView()),
        resultUIComponent = ResultUIComponent(
            provider.binding.root.context,
            resolver.eventResultFillerResolver.forDetail,
            duelViewHolderFactory(provider.binding.root),
            resolver
        ),
        teamInfoType = config.detail.features.teamInfoType,
    )

    // Returns the presenters in a fixed order: the general detail header presenter, the header
    // buttons presenter, then the motion-layout presenter. Only the first gets the tab layout
    // component and the available-tabs extractor. Those are built from `viewState.baseModel`, so
    // tabs reflect the model passed in here.
    override fun createHeaderPresenters(
        viewState: DetailDuelViewStateProvider.DetailDuelViewState,
        tabLayoutUIComponent: TabLayoutUIComponent<DetailTabType>,
        detailBindingProvider: DetailWithTabsBindingProvider<*>
    ): List<DetailHeaderComponentLifecyclePresenter<DetailDuelViewStateProvider.DetailDuelViewState>> {
        // The resolver is chosen per sport id. It is used both by the header presenter and by the
        // header UI component's result filler, so both see the same sport's dependencies.
        val resolver = dependencyResolverFactory(viewState.baseModel.sportId)
        // This local `config` shadows the constructor property. Calls below that use plain
        // `config` get this sport-specific multiplatform config. `HeaderButtonsUIComponent` uses
        // `this.config` to reach the injected core `Config` instead.
        val config = sportConfigResolver.forSettings(Settings.getForDuel(viewState.baseModel.sportId))
        // The binding provider cast to the duel header binding and the view-model cast to the
        // generic view state provider are not checked at runtime for their type arguments. Callers
        // must pass a provider that really wraps `DuelDetailHeaderWithTabsBinding`. Otherwise the
        // error appears only when a binding view is read.
        return listOf(
            DetailHeaderPresenter(
                actionBarManager = actionBarManager,
                dependencyResolver = resolver,
                tabLayoutUIComponent = tabLayoutUIComponent,
                headerUiComponent = createHeaderUIComponent(
                    detailBindingProvider as DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding>,
                    resolver,
                    config
                ),
                detailViewModel = detailDuelViewModel as ViewStateProvider<AbstractDetailViewStateProvider.AbstractDetailViewState<DetailBaseModel, DuelDetailCommonModel>, DetailStateManager.ViewEvent>,
                availableTabsExtractor = availableTabsExtractor(viewState.baseModel),
                lifecycleOwner = lifecycleOwner,
                dispatchers = dispatchers,
                navigator = navigator,
            ),
            HeaderButtonsPresenter(
                headerButtonsUIComponent = HeaderButtonsUIComponent(
                    buttonView = detailBindingProvider.binding.eventDetailHeaderInfoTextButton.toMPButton(),
                    config = this.config,
                    userRepository = userRepository,
                    currentTime = currentTime,
                ),
                audioCommentsManager = audioCommentsManager,
                headerButtonActionsFactory = headerButtonActionsFactory,
                lifecycleOwner = lifecycleOwner,
                dispatchers = dispatchers,
            ),
            DuelMotionLayoutPresenter(
                sportConfig = config,
                motionLayout = detailBindingProvider.motionLayout,
                lifecycleOwner = lifecycleOwner,
                dispatchers = dispatchers,
            ),
        )
    }
}
