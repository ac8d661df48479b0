/*
 * Checks internal article links end to end: a BB-tagged paragraph is parsed,
 * AnnotatedStringFactory marks each link that InternalLinkValidator accepts with a serialized
 * "LSLINK" annotation, and InternalLinkNavigator turns such a value back into a Destination. The
 * validator and the navigator use the same sport lookup. Navigations and non-fatal reports are
 * caught in two lists that the tests read afterwards. JUnit builds a fresh instance for each test,
 * so both lists start empty every time.
 */
package eu.ralravik.news.articledetail.internallink

import androidx.compose.ui.graphics.Color
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.analytics.AnalyticsTracker
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.InvalidConfig
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.DetailTabs
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import eu.ralravik.multiplatform.util.text.BBTextParserImpl
import eu.ralravik.news.articledetail.AnnotatedStringFactory
import eu.ralravik.news.serialize.ParamSerializer
import eu.ralravik.news.wrapper.HtmlWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Links in an article's text: the reader turns the BB tags into clickable annotations only where the link can open
 * (its keys, its sport, its page), and a tap on one opens its page; a link without a value it needs opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleLinkTest {

    /**
     * Every Destination the navigator asks for, in call order.
     */
    private val destinations = mutableListOf<Destination>()
    private val reported = mutableListOf<Throwable>()
    private val nonFatal = NonFatal { reported += it }
    /**
     * The tracker does nothing and tracking is switched off, so no event leaves the test.
     */
    private val analytics = Analytics.Factory.create(object : AnalyticsTracker {
        override fun track(event: AnalyticsEvent) {}
        override fun setUserId(userId: String?) {}
        override fun setProperty(propertyName: String?, value: String?) {}
        override fun setCustomerUserId(id: String?) {}
    }, nonFatal, trackingEnabled = false)
    // The sports of the app: soccer has a config (one that reads nothing here), any other id none.
    private val soccer = java.lang.reflect.Proxy.newProxyInstance(Config::class.java.classLoader, arrayOf(Config::class.java)) { _, _, _ -> null } as Config
    /**
     * Sport 1 maps to the proxy and every other id to InvalidConfig.INSTANCE, so the sport-id "99"
     * link in the second test stays plain text.
     */
    private val sportConfig = { sportId: Int -> if (sportId == SOCCER) soccer else InvalidConfig.INSTANCE }
    private val navigator = InternalLinkNavigator(object : Navigator {
        override fun navigateTo(dest: Destination, openedFrom: OpenedFrom) { destinations += dest }
    }, nonFatal, ParamSerializer(), HtmlWrapper(), analytics, sportConfig)

    /** The serialized link annotations of the text's one paragraph, with the text they cover. */
    private fun links(text: String, participantPages: Boolean): List<Pair<String, String>> {
        // single() throws unless the parser yields exactly one part, so each text given here must
        // be one [p] paragraph.
        val part = BBTextParserImpl().process(text).single()
        // The validator reads participantPages through the lambda, so that flag decides whether
        // participant links are kept.
        val factory = AnnotatedStringFactory(ParamSerializer(), InternalLinkValidator({ participantPages }, sportConfig))
        val annotated = factory.create(part, Color.Blue)
        // Each pair holds the substring between the annotation's start and end, and the
        // annotation's serialized value, which navigate() takes.
        return annotated.getStringAnnotations("LSLINK", 0, annotated.length).map { annotated.text.substring(it.start, it.end) to it.item }
    }

    @Test
    fun linksThatCanOpenBecomeAnnotationsAndOpenTheirPages() {
        // All three tags have sport-id 1 and what their page needs: an event id with a target tab,
        // an entity type id, and a participant id with participant pages on.
        val links = links("[p]The [lslink-event sport-id=\"1\" event-id=\"e1\" target=\"summary\"]derby[/lslink-event], " +
                "[lslink-news-sportpage sport-id=\"1\" entity-type-id=\"1\"]soccer news[/lslink-news-sportpage] and " +
                "[lslink-participant sport-id=\"1\" participant-id=\"t1\"]the hosts[/lslink-participant][/p]", participantPages = true)
        assertEquals(listOf("derby", "soccer news", "the hosts"), links.map { it.first })

        // The links are opened in text order, so destinations lines up with the expected list.
        links.forEach { navigator.navigate(it.second) }
        // Target "summary" becomes DetailTabs.SUMMARY, and the news link's ids reach NewsEntity as
        // a String and an Int.
        assertEquals(listOf(Destination.DetailPage(SOCCER, "e1", DetailTabs.SUMMARY), Destination.NewsEntity("1", 1),
            Destination.ParticipantPage(SOCCER, "t1")), destinations)
        assertEquals(emptyList<Throwable>(), reported)
    }

    @Test
    fun linksThatCannotOpenStayPlainText() {
        // Each link misses one condition: no target, sport 99 with no config, participant pages
        // off, an unknown link type; the bold run is no link at all.
        val links = links("[p][lslink-event sport-id=\"1\" event-id=\"e1\"]no tab[/lslink-event], " +
                "[lslink-event sport-id=\"99\" event-id=\"e2\" target=\"summary\"]no sport[/lslink-event], " +
                "[lslink-participant sport-id=\"1\" participant-id=\"t1\"]no team page[/lslink-participant], " +
                "[lslink-unknown id=\"1\"]no type[/lslink-unknown] and [b]bold[/b][/p]", participantPages = false)
        assertEquals(emptyList<Pair<String, String>>(), links)
    }

    @Test
    fun linkWithoutAValueItNeedsIsReportedAndOpensNothing() {
        // The serialized params skip the validator and go straight to the navigator, which has to
        // catch the missing value itself.
        navigator.navigate(ParamSerializer().serialize(mapOf("link-type" to "lslink-league", "sport-id" to "1",
            "tournament-template-id" to "l1", "tournament-id" to "t1")))
        assertEquals(emptyList<Destination>(), destinations)
        // single() also requires exactly one report; the message lists what was reported.
        assertTrue(reported.toString(), reported.single() is MissingValueException)
    }

    private companion object {
        const val SOCCER = 1
    }
}
