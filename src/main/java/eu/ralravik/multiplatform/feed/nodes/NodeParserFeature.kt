/*
 * Default parse pipeline: call the factory for a builder, let the parser fill it from the tree,
 * then build the model.
 */
package eu.ralravik.multiplatform.feed.nodes

interface NodeParserFeature<MODEL, BUILDER: ModelBuilder<MODEL>> {
    val converters: Map<NodeType, NodeConverter<BUILDER>>
    val modelBuilderFactory: () -> BUILDER
    val nodeParser: NodeParser<BUILDER>

    fun getParsedModel(rootNode: Node): MODEL {
        val modelBuilder = modelBuilderFactory()
        nodeParser.parseNodeStructure(rootNode, modelBuilder)
        return modelBuilder.build()
    }
}
