/*
 * Immutable data holder for the empty list screen that exposes its private navigation flag through
 * isCalendarNavigationVisible.
 */
package eu.ralravik.RalraVik_cz.view.event.list

import androidx.annotation.DrawableRes

data class EmptyScreenModelImpl(
        override val emptyText: String?,
        @param:DrawableRes override val emptyImage: Int,
        private val isNavigationVisible: Boolean,
        override val lastMatchMessage: String?,
        override val nextMatchMessage: String?,
        override val lastDay: Int,
        override val nextDay: Int,
        override val onDayChangeListener: EmptyScreenManager.OnDayChangeListener?
) : EmptyScreenModel {

    /**
     * Returns the isNavigationVisible constructor value unchanged.
     */
    override val isCalendarNavigationVisible: Boolean
        get() = isNavigationVisible
}
