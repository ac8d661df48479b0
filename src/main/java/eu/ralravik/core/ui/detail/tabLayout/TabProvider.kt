package eu.ralravik.core.ui.detail.tabLayout

/**
 * Maps the tab ids used by the pager to tab types and their display names.
 */
interface TabProvider<TAB_TYPE> {
    fun resolveTabType(id: Long): TAB_TYPE

    fun resolveTabName(id: Long): String
}
