/*
 * Turns a list of news nodes into adapter rows for the news tab. buildList is the only entry
 * point, and it changes the list it is given: entries with a repeated ID are removed, the rest are
 * sorted by their published value with the largest first, and each node becomes a row. A separator
 * row goes between neighbouring nodes, and the result is cut at LIST_LIMIT. When no nodes remain,
 * a single empty-screen row is returned, flagged by whether the team repository count is zero.
 */
package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.myFs.data.MyFsEmptyScreenModel
import eu.ralravik.RalraVik_cz.myFs.data.Tab
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.sharedlib.data.table.model.Node
import eu.ralravik.sharedlib.data.table.model.PropertyType

class MyFsNewsAdapterListBuilder(
    private val myTeamsRepository: MyTeamsRepository
) {

    // Removes nodes with an already seen ID, then sorts the rest newest first.
    private fun filterDuplicityAndSort(list: MutableList<Node>): MutableList<Node> {
        // HashSet.add returns false for an ID already present, so the first node with each ID is
        // kept; nodes with a null ID also share one slot.
        val ids = HashSet<Any?>()
        val iter = list.iterator()
        while (iter.hasNext()) {
            val node = iter.next()
            if (!ids.add(node.getProperty(PropertyType.ID))) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                iter.remove()
            }
        }
        if (list.size > 1) {
            // sortByDescending is stable, so nodes with equal published values keep the order they
            // came in.
            list.sortByDescending { (it.getProperty(PropertyType.PUBLISHED)).toLong() }
        }
        return list
    }

    private fun filterDuplicitySortAndConvert(list: MutableList<Node>): List<AdapterItem<Any>> {
        // Three nodes give five rows: node, separator, node, separator, node. One hundred nodes
        // give 199 rows, exactly LIST_LIMIT.
        return filterDuplicityAndSort(list).mapIndexed { index, node ->
            val newsItem = AdapterItem<Any>(2, node)
            if (index == 0) {
                listOf(newsItem)
            } else {
                // Every item after the first is preceded by a separator.
                listOf(AdapterItem<Any>(1, 0), newsItem)
            }
        }.flatten().insertEmptyScreenIfNeeded().take(LIST_LIMIT)
    }


    /**
     * Runs before take, so the empty-screen row is added only when there were no nodes at all.
     */
    private fun List<AdapterItem<Any>>.insertEmptyScreenIfNeeded() =
        if (isEmpty()) {
            toMutableList().apply {
                add(
                    AdapterItem(
                        3,
                        MyFsEmptyScreenModel(
                            Tab.NEWS,
                            myTeamsRepository.count.value == 0
                        )
                    )
                )
            }
        } else {
            this
        }

    fun buildList(news: MutableList<Node>): List<AdapterItem<Any>> {
        return filterDuplicitySortAndConvert(news)
    }

    companion object {
        const val LIST_LIMIT = 199
        private const val NEWS_LIMIT = 100
    }
}
