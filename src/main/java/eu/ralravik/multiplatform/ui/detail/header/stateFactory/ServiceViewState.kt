/*
 * Holds away and home image resource ids, either of which may be null.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

data class ServiceViewState(
    val awayImage: Int?,
    val homeImage: Int?,
)
