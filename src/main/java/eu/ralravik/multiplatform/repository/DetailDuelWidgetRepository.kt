/*
 * Builds, on demand, the data streams that a match detail screen reads, each from an injected
 * model factory plus a fetcher that is made from the shared request executor. The constructor only
 * stores lambdas and factories; each public property hands them to a provider class on first read,
 * calls its invoke, and keeps the stream that comes back. Most properties return signed streams
 * tied to the duel signature stream from duelSignsGetter. A few return plain DataStreams with no
 * signature wiring. No call order is needed between properties, because each lazy block builds its
 * stream independently.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.repository.fetcher.LsFeedFetcher
import eu.ralravik.multiplatform.repository.model.BallByBall
import eu.ralravik.multiplatform.repository.model.BaseballPitchers
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.EventH2H
import eu.ralravik.multiplatform.repository.model.EventHighlights
import eu.ralravik.multiplatform.repository.model.EventOdds
import eu.ralravik.multiplatform.repository.model.EventPreview
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import eu.ralravik.multiplatform.repository.model.fallOfWickets.FallOfWickets
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamImpl
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response

/**
 * Model factories come in two shapes. One takes a Response fetcher keyed by DuelKey directly. The
 * other takes a String-keyed Node fetcher plus a function that maps a DuelKey (or PreMatchOddsKey)
 * to that String key, so the provider can look data up by a derived key. The parameters are not
 * properties, but the lazy blocks capture them, so they stay reachable for as long as this
 * repository lives. projectTypeProvider and duelSignsGetter are passed on as functions, never
 * called here, so each provider decides when to read them.
 */
class DetailDuelWidgetRepository(
    requestExecutor: RequestExecutor,
    projectTypeProvider: () -> Int,
    duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    eventStatisticsFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventStatistics>,
    eventStatisticsNodeFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, EventStatistics>,
    eventH2HFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventH2H>,
    eventNewsFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, EventNews>,
    lineupsFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, LineupModel>,
    scratchFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, ScratchModel>,
    eventOddsFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventOdds>,
    eventLiveCommentsFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, ILiveComments>,
    eventLiveCommentsNodeFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, ILiveComments>,
    eventSummaryTableResultsFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventSummaryResults>,
    eventSummaryIncidentsFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventSummaryResults>,
    preMatchOddsFactory: (fetcher: Fetcher<String, Node>, preMatchOddsKeyToDatabaseKey: (PreMatchOddsKey) -> String) -> DataStream<PreMatchOddsKey, EventSummaryOdds>,
    eventLiveOddsFactory: (fetcher: Fetcher<EventBookmakerKey, Response>) -> DataStream<EventBookmakerKey, EventSummaryOdds>,
    eventHighlightsFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, EventHighlights>,
    matchHistoryFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, MatchHistory>,
    matchHistorySummaryFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, MatchHistory>,
    matchHistoryNodeFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, MatchHistory>,
    matchHistorySummaryNodeFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, MatchHistory>,
    eventPreviewFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, EventPreview>,
    baseballPitchersFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, BaseballPitchers>,
    playerStatisticsNodeFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, PlayerStatistics>,
    playerStatisticsFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, PlayerStatistics>,
    fallOfWicketsFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, FallOfWickets>,
    reportStreamFactory: (fetcher: Fetcher<String, Node>, duelIdToDatabaseKey: (DuelKey) -> String) -> DataStream<DuelKey, Report>,
    ballByBallFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, BallByBall>,

    signedDataStreamFactory: SignedDataStreamFactory = SignedDataStreamImpl.Factory,
    nodeFetcherFactory: (requestFetcher: Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node> = { fetcher, objectFactory ->
        LsFeedFetcher<String, Node>(fetcher, objectFactory)
    },
) {
    // With Kotlin's default lazy mode, the provider is built and invoked at most once per
    // repository, on first access. Every later read returns the same stream instance, so all
    // callers share its state.
    val eventStatistics: SignedDataStream<DuelKey, EventStatistics, DuelKey, SignatureType> by lazy {
        EventStatisticsStreamFactory(
            signedDataStreamFactory = signedDataStreamFactory,
            eventStatisticsFactory = eventStatisticsFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Yields the same EventStatistics model as eventStatistics, but through the Node path. The
    // provider receives nodeFetcherFactory to turn a String-keyed Response fetcher into a Node
    // fetcher. Readers pick one of the two properties, and the two never share a stream.
    val eventStatisticsNode: SignedDataStream<DuelKey, EventStatistics, DuelKey, SignatureType> by lazy {
        EventStatisticsNodeStreamFactory(
            signedDataStreamFactory = signedDataStreamFactory,
            eventStatisticsNodeFactory = eventStatisticsNodeFactory,
            nodeFetcherFactory = nodeFetcherFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // A plain DataStream: neither signedDataStreamFactory nor duelSignsGetter is passed, so the
    // duel signature stream never drives this one.
    val eventH2H: DataStream<DuelKey, EventH2H> by lazy {
        EventH2HDataStream(
            eventH2HFactory = eventH2HFactory,
            requestExecutor = requestExecutor,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Node-based and signed. The provider gets both nodeFetcherFactory and the signature getter,
    // and eventNewsFactory supplies the DuelKey-to-String key mapping.
    val eventNews: SignedDataStream<DuelKey, EventNews, DuelKey, SignatureType> by lazy {
        EventNewsSignedStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            eventNewsFactory = eventNewsFactory,
            nodeFetcherFactory = nodeFetcherFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Response-based signed stream. lineupsFactory receives a Fetcher<DuelKey, Response>, so no
    // node conversion or key mapping takes part.
    val lineups: SignedDataStream<DuelKey, LineupModel, DuelKey, SignatureType> by lazy {
        LineupsStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            lineupsFactory = lineupsFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Same Response-based, signed wiring as lineups, with ScratchModel as the data type.
    val scratch: SignedDataStream<DuelKey, ScratchModel, DuelKey, SignatureType> by lazy {
        DuelScratchStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            scratchFactory = scratchFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Unsigned, like eventH2H. Only the model factory, the request executor and
    // projectTypeProvider reach the provider.
    val eventOdds: DataStream<DuelKey, EventOdds> by lazy {
        EventOddsStreamProvider(
            eventOddsFactory = eventOddsFactory,
            requestExecutor = requestExecutor,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Response-based variant of the live comments stream. liveCommentsNode yields the same
    // ILiveComments type through the Node path, as a separate cached stream.
    val liveComments: SignedDataStream<DuelKey, ILiveComments, DuelKey, SignatureType> by lazy {
        LiveCommentsStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            eventLiveCommentsFactory = eventLiveCommentsFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // The Node-based counterpart of liveComments. It also receives nodeFetcherFactory, so the
    // default LsFeedFetcher wrapping applies unless the constructor was given another factory.
    val liveCommentsNode: SignedDataStream<DuelKey, ILiveComments, DuelKey, SignatureType> by lazy {
        LiveCommentsNodeStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            eventLiveCommentsNodeFactory = eventLiveCommentsNodeFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            nodeFetcherFactory = nodeFetcherFactory,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Response-based signed stream for BallByBall, built on first access the same way as lineups.
    val ballByBall: SignedDataStream<DuelKey, BallByBall, DuelKey, SignatureType> by lazy {
        BallByBallSignedStream(
            signedDataStreamFactory = signedDataStreamFactory,
            ballByBallFactory = ballByBallFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // This stream and eventSummaryIncidents both carry EventSummaryResults. They come from
    // distinct factories and providers, so they are never the same instance even though their
    // types match.
    val eventSummaryTableResults: SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> by lazy {
        EventSummaryTableResultsStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            eventSummaryTableResultsFactory = eventSummaryTableResultsFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Built independently of eventSummaryTableResults. Reading one property never initializes the
    // other.
    val eventSummaryIncidents: SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> by lazy {
        EventSummaryIncidentsStreamFactory(
            signedDataStreamFactory = signedDataStreamFactory,
            eventSummaryIncidentsFactory = eventSummaryIncidentsFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Unsigned, and keyed by PreMatchOddsKey rather than DuelKey. preMatchOddsFactory maps that
    // key to the String used by the Node fetcher made through nodeFetcherFactory.
    val preMatchOdds: DataStream<PreMatchOddsKey, EventSummaryOdds> by lazy {
        PreMatchOddsStreamProvider(
            preMatchOddsFactory = preMatchOddsFactory,
            nodeFetcherFactory = nodeFetcherFactory,
            requestExecutor = requestExecutor,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // The data key is EventBookmakerKey, while the signature key stays DuelKey. The provider
    // therefore has to relate a bookmaker-scoped request to a duel signature. It is the only
    // provider here built without projectTypeProvider.
    val liveOdds: SignedDataStream<EventBookmakerKey, EventSummaryOdds, DuelKey, SignatureType> by lazy {
        LiveOddsStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            eventLiveOddsFactory = eventLiveOddsFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
        ).invoke()
    }

    // Node-based signed stream, wired the same way as eventNews: nodeFetcherFactory, the signature
    // getter and projectTypeProvider all go to the provider.
    val eventHighlights: SignedDataStream<DuelKey, EventHighlights, DuelKey, SignatureType> by lazy {
        EventHighlightsSignedStream(
            signedDataStreamFactory = signedDataStreamFactory,
            eventHighlightsFactory = eventHighlightsFactory,
            nodeFetcherFactory = nodeFetcherFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    val matchHistory: SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> by lazy {
        // This is the only one of the four MatchHistory streams whose factory takes a Response
        // fetcher keyed by DuelKey.
        MatchHistoryStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            matchHistoryFactory = matchHistoryFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // The first of three Node-based MatchHistory streams. It differs from matchHistoryNode and
    // matchHistorySummaryNode only in its factory and provider class, and all three return the
    // same signed type.
    val matchHistorySummary: SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> by lazy {
        MatchHistorySummaryStream(
            signedDataStreamFactory = signedDataStreamFactory,
            matchHistorySummaryFactory = matchHistorySummaryFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
            nodeFetcherFactory = nodeFetcherFactory,
        ).invoke()
    }

    // Node-based MatchHistory stream built from matchHistoryNodeFactory. It is cached apart from
    // the other three MatchHistory properties, so their data is never shared through this class.
    val matchHistoryNode: SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> by lazy {
        MatchHistoryNodeStream(
            signedDataStreamFactory = signedDataStreamFactory,
            matchHistoryNodeFactory = matchHistoryNodeFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
            nodeFetcherFactory = nodeFetcherFactory,
        ).invoke()
    }

    // Node-based and cached separately, like matchHistorySummary, even though both take the same
    // factory shape.
    val matchHistorySummaryNode: SignedDataStream<DuelKey, MatchHistory, DuelKey, SignatureType> by lazy {
        MatchHistorySummaryNodeStream(
            signedDataStreamFactory = signedDataStreamFactory,
            matchHistorySummaryNodeFactory = matchHistorySummaryNodeFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
            nodeFetcherFactory = nodeFetcherFactory,
        ).invoke()
    }

    // Node-based signed stream. eventPreviewFactory supplies the DuelKey-to-String mapping used
    // against the Node fetcher.
    val eventPreview: SignedDataStream<DuelKey, EventPreview, DuelKey, SignatureType> by lazy {
        EventPreviewSignedStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            eventPreviewFactory = eventPreviewFactory,
            nodeFetcherFactory = nodeFetcherFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Response-based signed stream for BaseballPitchers, with the same inputs as lineups.
    val baseballPitchers: SignedDataStream<DuelKey, BaseballPitchers, DuelKey, SignatureType> by lazy {
        BaseballPitchersSignedStream(
            signedDataStreamFactory = signedDataStreamFactory,
            baseballPitchersFactory = baseballPitchersFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Node-based signed stream of feed Report objects. reportStreamFactory receives the Node
    // fetcher and the key mapping.
    val report: SignedDataStream<DuelKey, Report, DuelKey, SignatureType> by lazy {
        ReportStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            reportStreamFactory = reportStreamFactory,
            nodeFetcherFactory = nodeFetcherFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }


    // Node-based counterpart of playerStatistics. Both yield PlayerStatistics as separate lazily
    // built streams, and only this one receives nodeFetcherFactory.
    val playerStatisticsNode: SignedDataStream<DuelKey, PlayerStatistics, DuelKey, SignatureType> by lazy {
        PlayerStatisticsNodeStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            playerStatisticsNodeFactory = playerStatisticsNodeFactory,
            nodeFetcherFactory = nodeFetcherFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Response-based PlayerStatistics stream. It reads the duel signatures through the same
    // duelSignsGetter as every other signed property here.
    val playerStatistics: SignedDataStream<DuelKey, PlayerStatistics, DuelKey, SignatureType> by lazy {
        PlayerStatisticsStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            playerStatisticsFactory = playerStatisticsFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }

    // Response-based signed stream for FallOfWickets. Like every property in the class, it is
    // built only when first read.
    val fallOfWickets: SignedDataStream<DuelKey, FallOfWickets, DuelKey, SignatureType> by lazy {
        FallOfWicketsStreamProvider(
            signedDataStreamFactory = signedDataStreamFactory,
            fallOfWicketsFactory = fallOfWicketsFactory,
            requestExecutor = requestExecutor,
            duelSignsGetter = duelSignsGetter,
            projectTypeProvider = projectTypeProvider,
        ).invoke()
    }
}
