/*
 * Holds tabs keyed by their position in the source list, plus the selected tab id; both factories
 * number entries 0, 1, 2 in list order.
 */
package eu.ralravik.RalraVik_cz.recyclerView.component

data class TabsModel(val tabs: LinkedHashMap<Int, TabModel>, val actualTabId: Int) {
    companion object {
        fun create(names: List<String>, selectedTabIndex: Int): TabsModel {
            // Each name fills both TabModel arguments; duplicate names still get separate keys,
            // and selectedTabIndex is stored without any range check.
            val tabModels = names.mapIndexed { index, tab -> index to TabModel(tab, tab) }.toMap(LinkedHashMap())
            return TabsModel(tabModels, selectedTabIndex)
        }

        fun createFromTabModels(names: List<TabModel>, selectedTabIndex: Int): TabsModel {
            val models = names.mapIndexed { index, tab -> index to tab }.toMap(LinkedHashMap())
            return TabsModel(models, selectedTabIndex)
        }
    }
}
