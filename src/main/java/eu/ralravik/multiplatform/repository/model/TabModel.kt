/*
 * Models a tab holding a title, children and a default flag, built step by step. The tab builder
 * creates one child builder at a time through its factory, storeChild finishes that child and
 * appends it, and build stores any pending child before making the tab. getActualTab picks the tab
 * index to show.
 */
package eu.ralravik.multiplatform.repository.model

data class TabModel<CHILD : Any>(
    val title: String,
    val children: List<CHILD>,
    val isDefault: Boolean = false
) {
    class Builder<CHILD : Any, CHILD_BUILDER : TabModel.IBuilder<CHILD>> (private val childBuilderFactory: () -> CHILD_BUILDER) : IBuilder<TabModel<CHILD>> {
        var isDefault: Boolean = false
        var title: String = ""
        val children: MutableList<CHILD> = mutableListOf()
        var childBuilder: CHILD_BUILDER? = null
            private set

        fun getOrCreateChildBuilder(): CHILD_BUILDER {
            // Reuses the child builder in progress and only calls the factory when none exists, so
            // repeated calls edit the same child.
            return childBuilder ?: childBuilderFactory().apply {
                childBuilder = this
            }
        }

        fun storeChild() {
            // A child whose build returns null is skipped, but the slot is still cleared so the
            // next child starts fresh.
            childBuilder?.build()?.let {
                children.add(it)
            }
            childBuilder = null
        }

        override fun build() =
            storeChild()
                .run {
                    TabModel(
                        title,
                        children,
                        isDefault
                    )
                }
    }

    interface IBuilder<T> {
        fun build(): T?
    }
}

// Out-of-range or unset tab falls back to the default tab, or the first one.
fun List<TabModel<*>>.getActualTab(currentTab: Int) =
    if (currentTab == -1 || currentTab >= size) {
        // Example: with three tabs and currentTab 5, a default tab at index 2 gives 2, and no
        // default tab gives 0.
        indexOfFirst { it.isDefault }.takeIf { it >= 0 } ?: 0
    } else {
        currentTab
    }
