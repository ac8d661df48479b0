/*
 * Copies the properties of a report row node into a Report.Builder, setting each field only when
 * its property is present and leaving the builder's current value otherwise.
 */
package eu.ralravik.multiplatform.feed.report

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType

class ReportNodeConverter : NodeConverter<Report.Builder> {
    /**
     * Lets the parser continue into this node's children after this conversion.
     */
    override val parseChildren = true
    override fun convert(node: Node, modelBuilder: Report.Builder) {
        // The publish value is parsed as an integer, so "2023" gives 2023 and a non-numeric string
        // gives 0.
        node.properties[PropertyType.PUBLISHED.id].let { data ->
            (data as String?)?.let { modelBuilder.published = it.toIntOrNull() ?: 0 }
        }
        // These properties are cast straight to String, so a non-string value throws instead of
        // being skipped.
        node.properties[PropertyType.CONTENT.id].let { data ->
            data?.let { modelBuilder.reportText = it as String }
        }
        node.properties[PropertyType.ID.id].let { data ->
            data?.let { modelBuilder.id = it as String }
        }
        node.properties[PropertyType.TITLE.id].let { data ->
            data?.let { modelBuilder.title = it as String }
        }
        node.properties[PropertyType.PROVIDER_NAME.id].let { data ->
            data?.let { modelBuilder.author = it as String }
        }
        node.properties[PropertyType.IMAGE_PROVIDER_NAME.id].let { data ->
            data?.let { modelBuilder.photoSource = it as String }
        }
    }
}
