/*
 * Turns a tab node into a new tab builder titled with the node's VALUE property, or empty when
 * that is absent, and stores it in the menu builder without reading the node's children.
 */
package eu.ralravik.multiplatform.feed.nodes

import eu.ralravik.multiplatform.repository.model.TabModel

internal class TabNodeConverter<BUILDER : MenuBuilder<CHILD, CHILD_BUILDER>, CHILD : Any,
    CHILD_BUILDER : TabModel.IBuilder<CHILD>>(private val builderFactory: () -> TabModel.Builder<CHILD, CHILD_BUILDER>) : NodeConverter<BUILDER> {

    override fun convert(node: Node, modelBuilder: BUILDER) {
        val tabBuilder = builderFactory()
        tabBuilder.title = node.properties[PropertyType.VALUE.id] ?: ""
        modelBuilder.storeTabBuilder(tabBuilder)
    }

    override val parseChildren: Boolean
        get() = false
}
