/*
 * Configures event preview parsing. Koin supplies a builder factory and the node parser registered
 * under the companion names, and the parser gets this feature's converter map as its parameter.
 * Root nodes go to a metadata converter, group and table nodes to a shared skip converter, and row
 * comments to the converter that collects comment text.
 */
package eu.ralravik.multiplatform.feed.preview

import eu.ralravik.multiplatform.feed.nodes.MetaDataNodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.repository.model.EventPreview
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class EventPreviewParserFeature : NodeParserFeature<EventPreview, EventPreview.Builder>, KoinComponent {

    companion object {
        const val EVENT_PREVIEW_NODE_PARSER = "EventPreviewParser"
        const val EVENT_PREVIEW_BUILDER_FACTORY = "EventPreviewBuilder"
    }


    override val modelBuilderFactory by inject<() -> EventPreview.Builder>(named(EVENT_PREVIEW_BUILDER_FACTORY))
    /**
     * Initialised in the constructor, so it is ready before the lazy nodeParser reads it.
     */
    override val converters: Map<NodeType, NodeConverter<EventPreview.Builder>> = getConverterProvider()

    /**
     * This lambda builds the definition parameters only when the parser is first resolved.
     */
    override val nodeParser by inject<NodeParser<EventPreview.Builder>>(named(EVENT_PREVIEW_NODE_PARSER)) {
        parametersOf(converters)
    }

    private fun getConverterProvider(): Map<NodeType, NodeConverter<EventPreview.Builder>> {
        val defaultConverter = SkipNodeConverter<EventPreview.Builder>()

        val converters = mutableMapOf<NodeType, NodeConverter<EventPreview.Builder>>()
        // Here the root node is handled by MetaDataNodeConverter instead of being skipped.
        converters[NodeType.ROOT] = MetaDataNodeConverter<EventPreview, EventPreview.Builder>()
        converters[NodeType.GROUP] = defaultConverter
        converters[NodeType.TABLE] = defaultConverter
        converters[NodeType.ROW_COMMENT] = EventPreviewNodeConverter()
        return converters
    }

}
