/*
 * Tab data carrying a nullable payload of a generic type; tabs start inactive by default.
 */
package eu.ralravik.multiplatform.components.tabs.primary

data class TabsPrimaryDefaultComponentModel<ADDITIONAL_DATA>(
    val title: String,
    val additionalData: ADDITIONAL_DATA?,
    val active: Boolean = false,
)
