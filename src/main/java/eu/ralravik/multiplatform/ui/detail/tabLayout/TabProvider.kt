package eu.ralravik.multiplatform.ui.detail.tabLayout

/**
 * The tabs of a tab layout by type: their order, names and the ids the layout keeps.
 */
interface TabProvider<TYPE> {
    val comparator: Comparator<TYPE>

    /**
     * The tab of an id from resolveId, or null for an unknown id.
     */
    fun getTab(id: Int): TYPE?

    fun resolveId(type: TYPE): Int

    fun resolveName(type: TYPE): String
}
