package eu.ralravik.RalraVik_cz.view.event.detail.table

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel

/**
 * Chooses extra rows around and between the rows of a node list; null adds none.
 */
interface NodeRowsGetter {
    fun getBeforeFirst(nodeRowAfter: NodeRowModel): NodeRowModel?

    fun getBetween(nodeRowBefore: NodeRowModel, nodeRowAfter: NodeRowModel): NodeRowModel?

    fun getAfterLast(nodeRowBefore: NodeRowModel): NodeRowModel?
}
