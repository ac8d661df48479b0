package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.Immutable

/**
 * Only table and social have defaults; every other palette must be supplied.
 */
@Immutable
class LsColors(
    val foundation: Foundation,
    val core: Core,
    val table: Table = Table(),
    val sport: Sport,
    val other: Other,
    val social: Social = Social(),
    val androidSpecific: AndroidSpecific
)
