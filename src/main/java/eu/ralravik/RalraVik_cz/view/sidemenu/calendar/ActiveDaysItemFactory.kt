/*
 * Turns a feed sequence into the list of active calendar days. Each element first passes through
 * the interceptor. Only value elements whose property matches the day property are kept, and each
 * one is parsed as an integer. A value that fails to parse is logged as a warning and skipped, so
 * one bad entry does not stop the rest. Without any matching elements, the result is an empty
 * list.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu.calendar

import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.RecreateFeedInterceptor

class ActiveDaysItemFactory(private val logger: Logger) : ObjectFactory<List<ActiveDaysItem>> {

    private val feedInterceptor = RecreateFeedInterceptor()

    override fun create(fromFeed: Sequence<FeedElement>): List<ActiveDaysItem> {
        val activeDaysItems = mutableListOf<ActiveDaysItem>()
        val builder = StringBuilder()
        builder.clear()
        // The builder is passed to the interceptor only and is never read here.
        for (newFeedElement in feedInterceptor.intercept(fromFeed, builder)) {
            when (newFeedElement) {
                is FeedElement.Value -> {
                    if (newFeedElement.property == ACTIVE_DAY_PROPERTY) {
                        try {
                            // For example, "3" gives ActiveDaysItem(3), while a non-numeric value
                            // throws and is caught below.
                            activeDaysItems.add(ActiveDaysItem(newFeedElement.value.toInt()))
                        } catch (ex: Exception) {
                            logger.log(Level.WARNING) {
                                it.logException(
                                    "Active days parsing for left menu calendar " +
                                            "went wrong with value = ${newFeedElement.value}.",
                                    ex
                                )
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        return activeDaysItems
    }

    companion object {
        private const val ACTIVE_DAY_PROPERTY = "CED"
    }
}
