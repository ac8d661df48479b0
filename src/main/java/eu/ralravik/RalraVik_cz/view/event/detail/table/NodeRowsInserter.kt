/*
 * Interleaves optional extra rows into a list of table nodes while keeping the nodes in order. The
 * getter may supply one row before the first node, one between each adjacent pair and one after
 * the last, and a null reply inserts nothing.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel

class NodeRowsInserter(
    private val nodeRowsGetter: NodeRowsGetter
) {

    fun insert(listNodes: List<NodeRowModel>): List<NodeRowModel> {
        // Empty input is returned unchanged, and the getter is never called.
        if (listNodes.isEmpty()) {
            return listNodes
        }
        val nodesCount = listNodes.size
        val newList = mutableListOf<NodeRowModel>()
        var previousNode = listNodes[0]

        val firstRowNode = nodeRowsGetter.getBeforeFirst(previousNode)
        if (firstRowNode != null) {
            newList.add(firstRowNode)
        }

        for (i in 1 until nodesCount) {
            val currentNode = listNodes[i]
            newList.add(previousNode)
            val betweenRowNode = nodeRowsGetter.getBetween(previousNode, currentNode)
            if (betweenRowNode != null) {
                newList.add(betweenRowNode)
            }
            previousNode = currentNode
        }

        // The loop adds only each predecessor, so the last node is added here. For [A, B] the list
        // becomes before?, A, between?, B, after?.
        newList.add(previousNode)

        val lastRowNode = nodeRowsGetter.getAfterLast(previousNode)
        if (lastRowNode != null) {
            newList.add(lastRowNode)
        }

        return newList
    }

}
