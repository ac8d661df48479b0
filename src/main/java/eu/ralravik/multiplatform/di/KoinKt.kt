/*
 * Builds the Koin dependency graph for the shared feed code and starts it through initKoin. The
 * common and parser modules hold factories that take their inputs as injection parameters, so
 * callers must pass those inputs when they resolve. A parser factory wraps the passed converter
 * map in a NodeParser. A builder factory hands back a lambda that makes a fresh Builder each time
 * it is invoked. initKoin adds a module of platform values built from its arguments and then loads
 * all four modules together.
 */
package eu.ralravik.multiplatform.di

import eu.ralravik.multiplatform.config.PlatformConfig
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.highlights.HighlightsListOld
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.repository.fetcher.LsFeedFetcher
import eu.ralravik.multiplatform.repository.model.EventHighlights
import eu.ralravik.multiplatform.repository.model.EventPreview
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory
import eu.ralravik.multiplatform.repository.model.liveComments.LiveCommentsNode
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import eu.ralravik.multiplatform.ui.view.image.ParticipantImageProvider
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

val commonModule = module {
    // Callers must pass the raw Fetcher<String, Response> as a parameter. Each resolution wraps it
    // in a new LsFeedFetcher. The qualifier keeps this binding apart from any other
    // Fetcher<String, Node>.
    factory<Fetcher<String, Node>>(named(NODE_FETCHER_NAME)) { (fetcher: Fetcher<String, Response>) ->
        LsFeedFetcher(fetcher, NodeObjectFactory())
    }
}

val timeModule = module {
    // TimeZoneProviderImpl is used as an object, not constructed, so every injection gets that
    // same shared object.
    single<TimeZoneProvider> { TimeZoneProviderImpl }
}

// Each feed registers a NodeParser (built from the passed parser map) and a builder factory
val nodeParserModule = module {
    // The destructuring takes the first injected parameter as the converter map. It must be
    // passed, for example via parametersOf(map), and a new NodeParser is built on each resolution.
    factory<NodeParser<HighlightsListOld.Builder>>(named("HighlightsNodeParser")) { (map: Map<NodeType, NodeConverter<HighlightsListOld.Builder>>) ->
        NodeParser(map)
    }
    // The returned lambda captures the passed provider. Each call makes a new
    // HighlightsListOld.Builder, and all builders from one resolution share that provider.
    factory<() -> HighlightsListOld.Builder>(named("HighlightsBuilder")) { (provider: ParticipantImageProvider) ->
        val builder = { HighlightsListOld.Builder(provider) }
        builder
    }

    factory<NodeParser<Report.Builder>>(named("ReportsNodeParser")) { (map: Map<NodeType, NodeConverter<Report.Builder>>) ->
        NodeParser(map)
    }
    // Unlike the highlights builder, this factory takes no parameters, and neither do the builder
    // factories below it.
    factory<() -> Report.Builder>(named("ReportsBuilder")) {
        val builder = { Report.Builder() }
        builder
    }

    factory<NodeParser<EventNews.Builder>>(named("EventNewsNodeParser")){ (map: Map<NodeType, NodeConverter<EventNews.Builder>>) ->
        NodeParser(map)
    }
    factory<() -> EventNews.Builder>(named("EventNewsBuilder")){
        val builder = { EventNews.Builder() }
        builder
    }

    // The qualifier strings here and below do not all follow the "...NodeParser"/"...Builder"
    // pattern, so lookups must use these exact names.
    factory<NodeParser<EventSummaryOdds.Builder>>(named("PreMatchOddsParser")){ (map: Map<NodeType, NodeConverter<EventSummaryOdds.Builder>>) ->
        NodeParser(map)
    }
    factory<() -> EventSummaryOdds.Builder>(named("PreMatchOddsBuilder")){
        val builder = { EventSummaryOdds.Builder() }
        builder
    }

    factory<NodeParser<EventHighlights.Builder>>(named("EventHighlightsNodeParser")){ (map: Map<NodeType, NodeConverter<EventHighlights.Builder>>) ->
        NodeParser(map)
    }
    factory<() -> EventHighlights.Builder>(named("EventHighlightsBuilder")){
        val builder = { EventHighlights.Builder() }
        builder
    }

    factory<NodeParser<MatchHistory.Builder>>(named("MatchHistoryNodeParser")){ (map: Map<NodeType, NodeConverter<MatchHistory.Builder>>) ->
        NodeParser(map)
    }
    factory<() -> MatchHistory.Builder>(named("MatchHistoryBuilder")){
        val builder = { MatchHistory.Builder() }
        builder
    }

    factory<NodeParser<EventPreview.Builder>>(named("EventPreviewParser")){ (map: Map<NodeType, NodeConverter<EventPreview.Builder>>) ->
        NodeParser(map)
    }
    factory<() -> EventPreview.Builder>(named("EventPreviewBuilder")){
        val builder = { EventPreview.Builder() }
        builder
    }

    factory<NodeParser<EventStatistics.Builder>>(named("StatisticsNodeParser")){ (map: Map<NodeType, NodeConverter<EventStatistics.Builder>>) ->
        NodeParser(map)
    }
    factory<() -> EventStatistics.Builder>(named("StatisticsBuilder")){
        val builder = { EventStatistics.Builder() }
        builder
    }

    factory<NodeParser<PlayerStatistics.Builder>>(named("PlayerStatisticsParser")){ (map: Map<NodeType, NodeConverter<PlayerStatistics.Builder>>) ->
        NodeParser(map)
    }
    factory<() -> PlayerStatistics.Builder>(named("PlayerStatisticsBuilder")){
        val builder = { PlayerStatistics.Builder() }
        builder
    }

    factory<NodeParser<LiveCommentsNode.Builder>>(named("LiveCommentsParser")){ (map: Map<NodeType, NodeConverter<LiveCommentsNode.Builder>>) ->
        NodeParser(map)
    }
    // The qualifier for this builder is "LiveCommentsParserBuilder", and resolvers must use that
    // exact string.
    factory<() -> LiveCommentsNode.Builder>(named("LiveCommentsParserBuilder")){
        val builder = { LiveCommentsNode.Builder() }
        builder
    }
}

/**
 * Koin's startKoin sets up one global context, so this is meant to run once at startup, before
 * anything resolves from these modules. navigator is a function, so the Navigator need not exist
 * when this runs.
 */
fun initKoin(resources: Resources, navigator: () -> Navigator, platformConfig: PlatformConfig) {
    startKoin {
        // This module is declared inside initKoin so its singles can capture the arguments passed
        // to initKoin.
        val platformModule = module {
            single { resources }
            // navigator() is only called when Navigator is first resolved, and that result is then
            // cached for the life of the context.
            single { navigator() }
            single { platformConfig }
        }
        modules(platformModule, commonModule, timeModule, nodeParserModule)
    }
}

/**
 * This is the qualifier for the node fetcher in commonModule. Resolvers must pass
 * named(NODE_FETCHER_NAME) plus the raw fetcher parameter to get it.
 */
const val NODE_FETCHER_NAME = "NODE_FETCHER_NAME"
