/*
 * Builds the repositories behind the duel detail, no-duel detail, general detail, report and
 * standings widgets from one set of fetcher factories. The constructor takes one factory per feed,
 * and each has a default. Feed-style factories turn a fetcher of raw Response into a typed
 * fetcher. Node-style factories take a String-to-Node fetcher plus a function mapping the key to
 * that String. The two base factories take no arguments. The factories are republished as internal
 * properties, and each repository is created lazily on first read, receiving wrapper stream
 * factories bound to this provider along with the shared requestExecutor and projectTypeProvider.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.core.repository.dataStream.PlatformDataStreamFactory
import eu.ralravik.multiplatform.core.repository.dataStream.PlatformDataStreamFactoryImpl
import eu.ralravik.multiplatform.feed.detailNews.EventNewsParserFeature
import eu.ralravik.multiplatform.feed.highlights.newDetail.EventHighlightsParserFeature
import eu.ralravik.multiplatform.feed.liveComments.LiveCommentsParserFeature
import eu.ralravik.multiplatform.feed.matchHistory.MatchHistoryParserFeature
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.playerStats.PlayerStatisticsNodeParserFeature
import eu.ralravik.multiplatform.feed.preMatchOdds.PreMatchOddsParserFeature
import eu.ralravik.multiplatform.feed.preview.EventPreviewParserFeature
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.feed.report.ReportParserFeature
import eu.ralravik.multiplatform.feed.report.ReportRepository
import eu.ralravik.multiplatform.feed.statistics.EventStatisticsParserFeature
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.StageInfoModel
import eu.ralravik.multiplatform.repository.dto.lsFeed.BallByBallFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.BaseballPitchersObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.BroadcastInfoObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.DuelCommonFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.EventH2HObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.EventLiveOddsObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.EventOddsObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.EventStatisticsObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.EventSummaryResultsObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.FallOfWicketsObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.LineupFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.LiveCommentsFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.MatchHistoryFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.NoDuelCommonFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.NoDuelDetailSummaryFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.PlayerStatisticsObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.ScratchFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.SignsFeedObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.StageInfoObjectFactory
import eu.ralravik.multiplatform.repository.dto.lsFeed.standings.DrawObjectFactoryProvider
import eu.ralravik.multiplatform.repository.dto.lsFeed.standings.TableObjectFactoryProvider
import eu.ralravik.multiplatform.repository.dto.lsFeed.standings.TopScorersObjectFactoryProvider
import eu.ralravik.multiplatform.repository.model.BallByBall
import eu.ralravik.multiplatform.repository.model.BaseballPitchers
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventH2H
import eu.ralravik.multiplatform.repository.model.EventHighlights
import eu.ralravik.multiplatform.repository.model.EventOdds
import eu.ralravik.multiplatform.repository.model.EventPreview
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel
import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import eu.ralravik.multiplatform.repository.model.fallOfWickets.FallOfWickets
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel
import eu.ralravik.multiplatform.repository.model.standings.DrawModel
import eu.ralravik.multiplatform.repository.model.standings.StandingsSignatureModel
import eu.ralravik.multiplatform.repository.model.standings.TableModel
import eu.ralravik.multiplatform.repository.model.standings.TopScorers
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response

/**
 * Callers can replace any single feed by passing its factory by name, and every other argument
 * keeps its default. Defaults are evaluated on each construction, so each provider gets its own
 * object factory and parser instances. projectId and baseImageUrl are read only inside the two
 * base fetcher defaults. If both duelBaseFetcherFactory and noDuelBaseFetcherFactory are supplied,
 * those two values have no effect. A default may only refer to parameters declared before it, so
 * requestExecutor, projectId and configResolver must stay ahead of the defaults that use them.
 */
class WidgetRepositoryProvider(
    private val requestExecutor: RequestExecutor,
    projectId: Int,
    private val configResolver: ResolverMultiplatform,
    private val projectTypeProvider: () -> Int,
    baseImageUrl: String,
    duelBaseFetcherFactory: () -> Fetcher<DuelKey, DetailBaseModel> = DetailDuelBaseFetcherInit(
        projectId,
        requestExecutor
    ),
    duelCommonFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, DuelDetailCommonModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(DuelCommonFeedObjectFactory()),
    duelSignatureFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, DetailSignatureModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(SignsFeedObjectFactory()),
    duelEventSummaryTableResultsFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventSummaryResults> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(EventSummaryResultsObjectFactory(false)),
    duelEventSummaryIncidentsFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventSummaryResults> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(EventSummaryResultsObjectFactory(true)),
    baseballPitchersFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, BaseballPitchers> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(BaseballPitchersObjectFactory()),
    broadcastInfoFactory: (Fetcher<in EventKey, out Response>) -> Fetcher<EventKey, BroadcastInfo> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(BroadcastInfoObjectFactory()),
    duelEventStatisticsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventStatistics> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(EventStatisticsObjectFactory()),
    duelEventStatisticsNodeFetcherFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, EventStatistics> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(EventStatisticsParserFeature()),
    duelEventH2HFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventH2H> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(EventH2HObjectFactory()),
    duelEventNewsFetcherFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, EventNews> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(EventNewsParserFeature()),
    duelEventOddsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventOdds> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(EventOddsObjectFactory()),
    duelEventLiveOddsFetcherFactory: (Fetcher<in EventBookmakerKey, out Response>) -> Fetcher<EventBookmakerKey, EventSummaryOdds> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(EventLiveOddsObjectFactory()),
    duelLiveCommentsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, ILiveComments> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(LiveCommentsFeedObjectFactory()),
    duelLiveCommentsNodeFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, ILiveComments> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(LiveCommentsParserFeature()),
    ballByBallFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, BallByBall> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(BallByBallFeedObjectFactory()),
    drawModelFetcherFactory: (Fetcher<in DrawKey, out Response>) -> Fetcher<DrawKey, DrawModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(DrawObjectFactoryProvider(configResolver)),
    preMatchOddsFactory: (Fetcher<in String, Node>, (PreMatchOddsKey) -> String) -> Fetcher<PreMatchOddsKey, EventSummaryOdds> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(PreMatchOddsParserFeature()),
    topScorersFetcherFactory: (Fetcher<in TopScorersKey, out Response>) -> Fetcher<TopScorersKey, TopScorers> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(TopScorersObjectFactoryProvider(configResolver)),
    standingsSignsFetcherFactory: (Fetcher<in StandingsKey, out Response>) -> Fetcher<StandingsKey, StandingsSignatureModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(
            eu.ralravik.multiplatform.repository.dto.lsFeed.standings.SignsFeedObjectFactory()
        ),
    tableModelFetcherFactory: (Fetcher<in TableKey, out Response>) -> Fetcher<TableKey, TableModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(TableObjectFactoryProvider(configResolver)),

    noDuelBaseFetcherFactory: () -> Fetcher<NoDuelKey, DetailBaseModel> =
        DetailNoDuelBaseFetcherInit(projectId, requestExecutor, baseImageUrl),
    noDuelCommonFetcherFactory: (Fetcher<in NoDuelKey, out Response>) -> Fetcher<NoDuelKey, NoDuelDetailCommonModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(NoDuelCommonFeedObjectFactory()),
    noDuelSignatureFetcherFactory: (Fetcher<in NoDuelKey, out Response>) -> Fetcher<NoDuelKey, DetailSignatureModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(SignsFeedObjectFactory()),
    noDuelSummaryFetcherFactory: (Fetcher<in NoDuelKey, out Response>) -> Fetcher<NoDuelKey, NoDuelDetailSummaryModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(NoDuelDetailSummaryFeedObjectFactory()),
    noDuelStageInfoFetcherFactory: (Fetcher<in NoDuelKey, out Response>) -> Fetcher<NoDuelKey, StageInfoModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(StageInfoObjectFactory()),

    reportFetcherFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, Report> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(ReportParserFeature()),
    internal val platformDataStreamFactory: PlatformDataStreamFactory = PlatformDataStreamFactoryImpl(),
    lineupsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, LineupModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(LineupFeedObjectFactory()),
    scratchFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, ScratchModel> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(ScratchFeedObjectFactory()),
    eventHighlightsFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, EventHighlights> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(EventHighlightsParserFeature()),
    matchHistoryFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, MatchHistory> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(MatchHistoryFeedObjectFactory()),
    matchHistorySummaryFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, MatchHistory> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(MatchHistoryParserFeature(true)),
    matchHistoryNodeFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, MatchHistory> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(MatchHistoryParserFeature(false)),
    matchHistorySummaryNodeFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, MatchHistory> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(MatchHistoryParserFeature(true)),
    eventPreviewFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, EventPreview> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(EventPreviewParserFeature()),
    playerStatisticsNodeFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, PlayerStatistics> =
        RepositoryFetcherFactory.createNodeToModelFeedFetcherFactory(PlayerStatisticsNodeParserFeature()),
    playerStatisticsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, PlayerStatistics> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(PlayerStatisticsObjectFactory()),
    fallOfWicketsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, FallOfWickets> =
        RepositoryFetcherFactory.createLsFeedFetcherFactory(FallOfWicketsObjectFactory()),
) {

    // Each initializer here reads the constructor parameter of the same name, which shadows the
    // property inside the initializer, so the property holds exactly what the caller passed or the
    // default. This one takes no input: its default builds the duel base fetcher from projectId
    // and requestExecutor alone.
    internal val duelBaseFetcherFactory: () -> Fetcher<DuelKey, DetailBaseModel> =
        duelBaseFetcherFactory
    // Feed-style shape, used by most properties here: applied to a fetcher of raw Response for a
    // DuelKey, it returns a fetcher of the parsed model. The conversion comes from the object
    // factory given to createLsFeedFetcherFactory.
    internal val duelCommonFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, DuelDetailCommonModel> =
        duelCommonFetcherFactory
    // The default uses the same SignsFeedObjectFactory class as noDuelSignatureFetcherFactory, but
    // as a separate instance, and it is typed on DuelKey instead of NoDuelKey.
    internal val duelSignatureFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, DetailSignatureModel> =
        duelSignatureFetcherFactory
    // Shares the object factory class and the EventSummaryResults model with
    // duelEventSummaryIncidentsFactory. This default passes false to
    // EventSummaryResultsObjectFactory and the incidents default passes true; that flag is the
    // only difference between the two defaults.
    internal val duelEventSummaryTableResultsFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventSummaryResults> =
        duelEventSummaryTableResultsFactory
    internal val duelEventSummaryIncidentsFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventSummaryResults> =
        duelEventSummaryIncidentsFactory
    internal val baseballPitchersFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, BaseballPitchers> =
        baseballPitchersFetcherFactory
    // Keyed by EventKey rather than DuelKey. It is reachable from detailRepository through
    // EventBroadcastInfoDataStreamFactory, not from the duel widget repository.
    internal val broadcastInfoFactory: (Fetcher<in EventKey, out Response>) -> Fetcher<EventKey, BroadcastInfo> =
        broadcastInfoFactory
    internal val duelEventStatisticsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventStatistics> =
        duelEventStatisticsFetcherFactory
    // Node-style shape: takes a fetcher from String to Node and a function turning the DuelKey
    // into that String, and returns a fetcher of EventStatistics parsed by
    // EventStatisticsParserFeature. The feed-style duelEventStatisticsFetcherFactory yields the
    // same model type, and the duel widget repository is given a wrapper for each.
    internal val duelEventStatisticsNodeFetcherFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, EventStatistics> =
        duelEventStatisticsNodeFetcherFactory
    internal val duelEventH2HFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventH2H> =
        duelEventH2HFetcherFactory
    internal val duelEventNewsFetcherFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, EventNews> =
        duelEventNewsFetcherFactory
    internal val duelEventOddsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, EventOdds> =
        duelEventOddsFetcherFactory
    // Keyed by EventBookmakerKey and yields EventSummaryOdds, the same model preMatchOddsFactory
    // produces through the node path with a PreMatchOddsKey.
    internal val duelEventLiveOddsFetcherFactory: (Fetcher<in EventBookmakerKey, out Response>) -> Fetcher<EventBookmakerKey, EventSummaryOdds> =
        duelEventLiveOddsFetcherFactory
    internal val duelLiveCommentsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, ILiveComments> =
        duelLiveCommentsFetcherFactory
    internal val duelLiveCommentsNodeFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, ILiveComments> =
        duelLiveCommentsNodeFactory
    internal val ballByBallFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, BallByBall> =
        ballByBallFetcherFactory
    // The draw, top scorers and table defaults are the only ones built with configResolver, which
    // is handed to their object factory providers when the provider is constructed.
    internal val drawModelFetcherFactory: (Fetcher<in DrawKey, out Response>) -> Fetcher<DrawKey, DrawModel> =
        drawModelFetcherFactory
    // Its key mapper goes from PreMatchOddsKey, not DuelKey, to the String passed to the Node
    // fetcher.
    internal val preMatchOddsFactory: (Fetcher<in String, Node>, (PreMatchOddsKey) -> String) -> Fetcher<PreMatchOddsKey, EventSummaryOdds> =
        preMatchOddsFactory
    internal val topScorersFetcherFactory: (Fetcher<in TopScorersKey, out Response>) -> Fetcher<TopScorersKey, TopScorers> =
        topScorersFetcherFactory
    // The default names the standings SignsFeedObjectFactory by its full package path because the
    // imported SignsFeedObjectFactory with the same simple name is the one used for duel and
    // no-duel signatures.
    internal val standingsSignsFetcherFactory: (Fetcher<in StandingsKey, out Response>) -> Fetcher<StandingsKey, StandingsSignatureModel> =
        standingsSignsFetcherFactory
    internal val tableModelFetcherFactory: (Fetcher<in TableKey, out Response>) -> Fetcher<TableKey, TableModel> =
        tableModelFetcherFactory
    // Its default is the only place baseImageUrl is used. The no-duel base fetcher receives it
    // together with projectId and requestExecutor.
    internal val noDuelBaseFetcherFactory: () -> Fetcher<NoDuelKey, DetailBaseModel> =
        noDuelBaseFetcherFactory
    internal val noDuelCommonFetcherFactory: (Fetcher<in NoDuelKey, out Response>) -> Fetcher<NoDuelKey, NoDuelDetailCommonModel> =
        noDuelCommonFetcherFactory
    internal val noDuelSignatureFetcherFactory: (Fetcher<in NoDuelKey, out Response>) -> Fetcher<NoDuelKey, DetailSignatureModel> =
        noDuelSignatureFetcherFactory
    internal val noDuelSummaryFetcherFactory: (Fetcher<in NoDuelKey, out Response>) -> Fetcher<NoDuelKey, NoDuelDetailSummaryModel> =
        noDuelSummaryFetcherFactory
    internal val noDuelStageInfoFetcherFactory: (Fetcher<in NoDuelKey, out Response>) -> Fetcher<NoDuelKey, StageInfoModel> =
        noDuelStageInfoFetcherFactory
    // Node-style factory keyed by DuelKey whose default parses with ReportParserFeature. Two
    // separate ReportDataStreamFactory wrappers are bound to this provider: one is given to
    // detailDuelWidgetRepository and one to reportRepository.
    internal val reportFetcherFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, Report> =
        reportFetcherFactory
    internal val lineupsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, LineupModel> =
        lineupsFetcherFactory
    internal val scratchFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, ScratchModel> =
        scratchFetcherFactory
    internal val eventHighlightsFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, EventHighlights> =
        eventHighlightsFactory
    // Four factories share the MatchHistory model. This feed-style one uses
    // MatchHistoryFeedObjectFactory. The three node-style ones below differ only in the
    // MatchHistoryParserFeature flag: true for the two summary variants and false for
    // matchHistoryNodeFactory.
    internal val matchHistoryFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, MatchHistory> =
        matchHistoryFactory
    // Its default has the same form as matchHistorySummaryNodeFactory's, both passing true to
    // MatchHistoryParserFeature. They are still distinct parser instances, and the duel widget
    // repository receives a separate wrapper for each.
    internal val matchHistorySummaryFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, MatchHistory> =
        matchHistorySummaryFactory
    internal val matchHistoryNodeFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, MatchHistory> =
        matchHistoryNodeFactory
    internal val matchHistorySummaryNodeFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, MatchHistory> =
        matchHistorySummaryNodeFactory
    internal val eventPreviewFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, EventPreview> =
        eventPreviewFactory
    // Node-style counterpart of playerStatisticsFetcherFactory. Both produce PlayerStatistics, one
    // from a Node tree via PlayerStatisticsNodeParserFeature and one from a raw Response via
    // PlayerStatisticsObjectFactory.
    internal val playerStatisticsNodeFactory: (Fetcher<in String, Node>, (DuelKey) -> String) -> Fetcher<DuelKey, PlayerStatistics> =
        playerStatisticsNodeFactory
    internal val playerStatisticsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, PlayerStatistics> =
        playerStatisticsFetcherFactory
    internal val fallOfWicketsFetcherFactory: (Fetcher<in DuelKey, out Response>) -> Fetcher<DuelKey, FallOfWickets> =
        fallOfWicketsFetcherFactory

    // The Lazy object is kept in its own field and detailRepository delegates to it, so
    // DetailRepository is built only on the first read of that property. lazy uses synchronized
    // mode by default, so concurrent first reads still create a single instance.
    private val detailRepositoryDelegate = lazy {
        // Inside the lambda, this is the provider itself. The lambda runs only after construction
        // has finished, so every internal factory property the wrappers can reach through it is
        // already assigned. Building this repository in a plain initializer instead would hand out
        // this before the properties declared after it are set.
        DetailRepository(
            requestExecutor = requestExecutor,
            projectTypeProvider = projectTypeProvider,
            duelBaseFactory = DuelBaseDataStreamFactory(this),
            duelCommonFactory = DuelCommonDataStreamFactory(this),
            duelSignatureFactory = DuelSignatureDataStreamFactory(this),
            noDuelBaseFactory = NoDuelBaseDataStreamFactory(this),
            noDuelCommonFactory = NoDuelCommonDataStreamFactory(this),
            noDuelSignatureFactory = NoDuelSignatureDataStreamFactory(this),
            eventBroadcastInfoFactory = EventBroadcastInfoDataStreamFactory(this),
        )
    }

    // Created on the first read of detailNoDuelWidgetRepository. Its signs come through a
    // NoDuelSignsGetter bound to this provider under the noDuelSignsGetter parameter, while
    // summary and stage info each get their own stream factory wrapper.
    private val detailNoDuelWidgetRepositoryDelegate = lazy {
        DetailNoDuelWidgetRepository(
            requestExecutor = requestExecutor,
            projectTypeProvider = projectTypeProvider,
            noDuelSignsGetter = NoDuelSignsGetter(this),
            noDuelSummaryFactory = NoDuelSummaryDataStreamFactory(this),
            noDuelStageInfoFactory = NoDuelStageInfoDataStreamFactory(this),
        )
    }

    // Each named argument gets its own wrapper class bound to this provider. Adding a
    // fetcher to DetailDuelWidgetRepository needs a matching wrapper and a factory property above
    // for it to read from. The duel signs come from detailRepository.
    private val detailDuelWidgetRepositoryDelegate = lazy {
        // Every wrapper is a fresh instance created here, so no other repository shares them;
        // ReportDataStreamFactory, for example, is created again separately for reportRepository.
        // Feed and node variants of the same model, such as eventStatisticsFactory and
        // eventStatisticsNodeFactory, or the four match history wrappers, are all passed, so this
        // repository holds every route to those models.
        DetailDuelWidgetRepository(
            requestExecutor = requestExecutor,
            projectTypeProvider = projectTypeProvider,
            duelSignsGetter = DuelSignsGetter(this),
            eventStatisticsFactory = EventStatisticsStreamFactory(this),
            eventStatisticsNodeFactory = EventStatisticsNodeDataStreamFactory(this),
            eventH2HFactory = EventH2HDataStreamFactory(this),
            eventNewsFactory = EventNewsDataStreamFactory(this),
            lineupsFactory = LineupsDataStreamFactory(this),
            scratchFactory = ScratchDataStreamFactory(this),
            eventOddsFactory = EventOddsDataStreamFactory(this),
            eventLiveCommentsFactory = EventLiveCommentsDataStreamFactory(this),
            eventLiveCommentsNodeFactory = EventLiveCommentsNodeDataStreamFactory(this),
            eventSummaryTableResultsFactory = EventSummaryTableResultsDataStreamFactory(this),
            eventSummaryIncidentsFactory = EventSummaryIncidentsStreamFactory(this),
            preMatchOddsFactory = PreMatchOddsDataStreamFactory(this),
            eventLiveOddsFactory = EventLiveOddsDataStreamFactory(this),
            eventHighlightsFactory = EventHighlightsDataStreamFactory(this),
            matchHistoryFactory = MatchHistoryDataStreamFactory(this),
            matchHistorySummaryFactory = MatchHistorySummaryDataStreamFactory(this),
            matchHistoryNodeFactory = MatchHistoryNodeDataStreamFactory(this),
            matchHistorySummaryNodeFactory = MatchHistorySummaryNodeDataStreamFactory(this),
            eventPreviewFactory = EventPreviewDataStreamFactory(this),
            baseballPitchersFactory = BaseballPitchersDataStreamFactory(this),
            playerStatisticsNodeFactory = PlayerStatisticsNodeDataStreamFactory(this),
            playerStatisticsFactory = PlayerStatisticsDataStreamFactory(this),
            fallOfWicketsFactory = FallOfWicketsDataStreamFactory(this),
            reportStreamFactory = ReportDataStreamFactory(this),
            ballByBallFactory = BallByBallDataStreamFactory(this),
        )
    }

    // Built on the first read of reportRepository, independently of detailDuelWidgetRepository;
    // reading either property does not create the other repository.
    private val reportRepositoryDelegate = lazy {
        ReportRepository(
            requestExecutor = requestExecutor,
            projectTypeProvider = projectTypeProvider,
            reportStreamFactory = ReportDataStreamFactory(this),
        )
    }


    // The first read constructs DetailDuelWidgetRepository together with all of its wrappers;
    // later reads return that same instance.
    val detailDuelWidgetRepository: DetailDuelWidgetRepository by detailDuelWidgetRepositoryDelegate

    // Same lazy pattern: reading this never touches the duel or standings delegates.
    val detailNoDuelWidgetRepository: DetailNoDuelWidgetRepository by detailNoDuelWidgetRepositoryDelegate

    // Holds the duel and no-duel base, common and signature stream factories plus broadcast info.
    // Nothing in the provider reads it eagerly, so it exists only once something asks for it.
    val detailRepository: DetailRepository by detailRepositoryDelegate

    // Exposes the report-only repository, whose wrapper is separate from the one inside
    // detailDuelWidgetRepository.
    val reportRepository: ReportRepository by reportRepositoryDelegate

    // Holds only the factory function; it keeps no state and no stored provider.
    companion object {
        /**
         * Each call builds a new provider with every fetcher factory left at its default and
         * ConfigResolver as the resolver. Despite the name, nothing stores the result, so two
         * calls give two providers with separate lazy repositories.
         */
        fun getInstance(
            projectId: Int,
            projectTypeId: () -> Int,
            requestExecutor: RequestExecutor,
            baseImageUrl: String,
        ): WidgetRepositoryProvider {
            // projectTypeId is forwarded unchanged as projectTypeProvider, as a function rather
            // than its value, so the project type is not evaluated here and is read only when a
            // repository invokes it.
            return WidgetRepositoryProvider(
                requestExecutor = requestExecutor,
                projectId = projectId,
                configResolver = ConfigResolver,
                projectTypeProvider = projectTypeId,
                baseImageUrl = baseImageUrl
            )
        }
    }

    // Declared after the companion object but still an instance property, created on the first
    // read of standingsWidgetRepository. Its four wrappers bind this provider for the
    // standings-keyed feeds: signs, top scorers, table and draw. Together with
    // drawModelFetcherFactory, topScorersFetcherFactory and tableModelFetcherFactory, this is
    // where configResolver takes effect.
    private val standingsWidgetRepositoryDelegate = lazy {
        StandingsWidgetRepository(
            requestExecutor = requestExecutor,
            projectTypeProvider = projectTypeProvider,
            signsStreamFactory = StandingsSignsDataStreamFactory(this),
            topScorersStreamFactory = TopScorersDataStreamFactory(this),
            tableModelStreamFactory = TableModelDataStreamFactory(this),
            drawStreamFactory = DrawDataStreamFactory(this),
        )
    }

    // Reading this is what triggers the standings delegate above; until then no standings wrapper
    // exists.
    val standingsWidgetRepository: StandingsWidgetRepository by standingsWidgetRepositoryDelegate
}
