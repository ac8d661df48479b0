/*
 * Gives a cricket format separate formatter resolvers for the detail view and the event list, and
 * holds the Test, ODI and T20 type ids.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket

import eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver.FormatterResolver

interface CricketType {
    val formatterResolverForDetail: FormatterResolver

    val formatterResolverForEventList: FormatterResolver

    companion object {
        // type ids
        const val TYPE_TEST_ID = 5149866
        const val TYPE_ODI_ID = 5149867
        const val TYPE_T20_ID = 5149868
    }
}
