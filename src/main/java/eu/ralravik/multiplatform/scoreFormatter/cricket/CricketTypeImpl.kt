/*
 * Enumerates the three cricket formats and pairs each one with a formatter resolver for event-list
 * scores and another for the detail score. FormatterImpl reaches these resolvers through
 * ResultData.type to decide how innings are rendered. getById turns a numeric type id into a
 * format and returns null for any id it does not recognise.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket

import eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver.DetailODIandT20FormatterResolver
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver.DetailTestTypeFormatterResolver
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver.EventListODIandT20FormatterResolver
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver.EventListTestTypeFormatterResolver
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver.FormatterResolver

enum class CricketTypeImpl(
    override val formatterResolverForEventList: FormatterResolver,
    override val formatterResolverForDetail: FormatterResolver
) : CricketType {
    TEST(EventListTestTypeFormatterResolver(), DetailTestTypeFormatterResolver()),
    /**
     * ODI and T20 use the same resolver classes, but each constant holds its own instances.
     */
    ODI(EventListODIandT20FormatterResolver(), DetailODIandT20FormatterResolver()),
    T20(EventListODIandT20FormatterResolver(), DetailODIandT20FormatterResolver());

    companion object {
        fun getById(id: Int): CricketType? {
            return when(id) {
                CricketType.TYPE_TEST_ID -> TEST
                CricketType.TYPE_ODI_ID -> ODI
                CricketType.TYPE_T20_ID -> T20
                else -> null
            }
        }
    }
}
