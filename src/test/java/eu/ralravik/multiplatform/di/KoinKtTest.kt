/*
 * Starts the shared Koin graph through initKoin with a Resources proxy, a navigator factory and
 * PlatformConfig(2), then checks what the graph provides. ReportParserFeature gets its node parser
 * from the graph. The navigator and resources come back as the very objects the platform passed
 * in. tearDown stops Koin after each test so the next initKoin can start it again.
 */
package eu.ralravik.multiplatform.di

import eu.ralravik.multiplatform.config.PlatformConfig
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.report.ReportParserFeature
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.resources.Resources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import java.lang.reflect.Proxy

class KoinKtTest {

    /**
     * Every Resources call answers null. The tests only check this object by identity.
     */
    private val resources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Resources::class.java)) { _, _, _ ->
        null
    } as Resources

    private val navigator = object : Navigator {
        override fun navigateTo(dest: Destination, openedFrom: OpenedFrom) = Unit
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun reportFeatureParsesWithTheNodeParserKoinBuilds() {
        initKoin(resources, { navigator }, PlatformConfig(2))
        // The report row sits under a GROUP under ROOT. Its string "PUB" of "1700000000" is
        // expected as the number 1700000000, and the sign comes from the root's metadata.
        val report = Node(NodeType.NODE_ROW_MATCH_REPORT, properties = mutableMapOf("ID" to "r1", "TITLE" to "Match report", "PUB" to "1700000000"))
        val root = Node(NodeType.ROOT, children = arrayListOf(Node(NodeType.GROUP, children = arrayListOf(report))), metaData = MetaData("sign1"))

        val parsed = ReportParserFeature().getParsedModel(root)

        assertEquals("r1", parsed.id)
        assertEquals("Match report", parsed.title)
        assertEquals(1700000000, parsed.published)
        assertEquals("sign1", parsed.metaData.sign)
    }

    @Test
    fun navigatorAndResourcesAreThePlatformsAndTheNavigatorIsMadeOnceOnFirstUse() {
        var made = 0
        initKoin(resources, { made++; navigator }, PlatformConfig(2))
        val koin = GlobalContext.get()
        // Passing the factory to initKoin does not call it. The first get calls it once and the
        // second get reuses the result, so made ends at 1.
        assertEquals(0, made)

        assertSame(navigator, koin.get<Navigator>())
        assertSame(navigator, koin.get<Navigator>())
        assertEquals(1, made)
        assertSame(resources, koin.get<Resources>())
    }
}
