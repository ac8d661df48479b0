/*
 * Supplies the calendar singletons: the shared CalendarArgsProcessor, a new
 * CalendarVisibilityFiller and an ActiveDaysRepository. The repository is built from a URL
 * provider over Config, the repeat fetcher, the header decorator and a response parser.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.calendar.CalendarArgsProcessor
import eu.ralravik.RalraVik_cz.calendar.CalendarVisibilityFiller
import eu.ralravik.RalraVik_cz.view.sidemenu.calendar.ActiveDaysItemFactory
import eu.ralravik.RalraVik_cz.view.sidemenu.calendar.ActiveDaysRepository
import eu.ralravik.RalraVik_cz.view.sidemenu.calendar.ActiveDaysUrlProvider
import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Logger
import eu.ralravik.multiplatform.feed.FeedParser
import eu.ralravik.network.downloader.RepeatFlowFetcher
import eu.ralravik.network.request.HeaderDecorator
import eu.ralravik.network.response.ResponseFeedParserWithStatusCheck
import eu.ralravik.network.response.StatusResponseBodyParser
import javax.inject.Singleton

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
class CalendarModule {
    @Provides
    @Singleton
    fun provideCalendarArgsProcessor(): CalendarArgsProcessor = CalendarArgsProcessor.INSTANCE

    @Provides
    @Singleton
    fun provideCalendarVisibilityFiller(): CalendarVisibilityFiller = CalendarVisibilityFiller()

    @Provides
    @Singleton
    fun provideActiveDaysRepository(
        config: Config,
        flowFetcher: RepeatFlowFetcher,
        headerDecorator: HeaderDecorator,
        logger: Logger,
    ): ActiveDaysRepository = ActiveDaysRepository(
        urlProvider = ActiveDaysUrlProvider(config),
        flowFetcher = flowFetcher,
        responseParser = ResponseFeedParserWithStatusCheck(
            feedParser = FeedParser(
                objectFactory = ActiveDaysItemFactory(logger),
            ),
            statusResponseBodyParser = StatusResponseBodyParser,
        ),
        headerDecorator = headerDecorator,
    )
}
