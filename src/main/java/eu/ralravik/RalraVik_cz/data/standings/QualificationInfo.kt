package eu.ralravik.RalraVik_cz.data.standings

import androidx.annotation.ColorInt

/**
 * A qualification line of a standings table (promotion, relegation…): its id, its title and the
 * colour that marks the rows of the teams it applies to.
 */
data class QualificationInfo(
    val id: String,
    val title: String,
    @ColorInt val color: Int
)
