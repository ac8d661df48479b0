/*
 * Models the left slot of a match row as one of three cases.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Sealed, so a when over it must handle all of Empty, Date and Favorite.
 */
sealed interface MatchLeftContentComponentModel: EmptyConfigUIComponentModel {

    object Empty: MatchLeftContentComponentModel

    data class Date(
        val date: String
    ) : MatchLeftContentComponentModel

    data class Favorite(
        val isFavorite: Boolean
    ) : MatchLeftContentComponentModel

}
