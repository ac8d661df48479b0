package eu.ralravik.multiplatform.feed.nodes

/**
 * A model builder that takes the data of COLUMN nodes (see ColumnNodeConverter).
 */
interface ColumnBuilder {
    fun setColumnData(node: Node)
}
