/*
 * Adapts two view-binding layouts into LeagueRowViewHolder by wrapping each view with the MP view
 * converters. The arrow-layout variant can hide its extra delimiter. The header variant passes
 * null for the last three holder slots.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import android.view.View

import eu.ralravik.RalraVik_cz.databinding.LeagueHeaderEventListLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.LeagueLayoutWithBottomDelimiterAndArrowBinding
import eu.ralravik.core.ui.MPView.toMPImageView
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.core.ui.MPView.toMPView
import eu.ralravik.multiplatform.ui.header.LeagueRowViewHolder

fun LeagueLayoutWithBottomDelimiterAndArrowBinding.leagueRowViewHolder(
    hideExtraRowDelimiter: Boolean = false,
): LeagueRowViewHolder {
    // The delimiter is only ever set to GONE here and never back to visible. A binding reused with
    // the flag false keeps any earlier GONE state.
    if (hideExtraRowDelimiter) extraRowDelimiter.visibility = View.GONE
    return LeagueRowViewHolder(
        root.toMPView(),
        countryFlag.toMPImageView(),
        countryName.toMPTextView(),
        leagueName.toMPTextView(),
        colon.toMPTextView(),
        arrow.toMPImageView(),
        sportIcon.toMPImageView(),
    )
}

fun LeagueHeaderEventListLayoutBinding.leagueRowViewHolder(): LeagueRowViewHolder {
    return LeagueRowViewHolder(
        root.toMPView(),
        countryFlag.toMPImageView(),
        countryName.toMPTextView(),
        leagueName.toMPTextView(),
        null,
        null,
        null
    )
}
