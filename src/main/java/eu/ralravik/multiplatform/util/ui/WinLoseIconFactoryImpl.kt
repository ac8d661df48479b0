/*
 * Maps a head-to-head form code to the short localized label and icon type shown for one match
 * result.
 */
package eu.ralravik.multiplatform.util.ui

import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchFormComponentModel
import eu.ralravik.multiplatform.resources.Strings

class WinLoseIconFactoryImpl : WinLoseIconFactory {
    private companion object {
        const val TYPE_WIN = "w"
        const val TYPE_DRAW_WIN = "wo"
        const val TYPE_LOSE = "l"
        const val TYPE_DRAW_LOSE = "lo"
        const val TYPE_DRAW = "d"
        const val LETTER_UNKNOWN = "?"
    }

    /**
     * Null input and any unlisted code, including a different case such as W, give null; draw-win
     * and draw-lose reuse the win and loss labels but keep their own icon types.
     */
    override fun getH2HFormShortName(strings: Strings, formType: String?) = formType?.let {
        when (it) {
            TYPE_WIN -> MatchFormComponentModel(strings.asString(strings.winShort), WinLoseIconType.WIN)
            TYPE_LOSE -> MatchFormComponentModel(strings.asString(strings.lostShort), WinLoseIconType.LOSE)
            TYPE_DRAW -> MatchFormComponentModel(strings.asString(strings.drawShort), WinLoseIconType.DRAW)
            TYPE_DRAW_WIN -> MatchFormComponentModel(strings.asString(strings.winShort), WinLoseIconType.DRAW_WIN)
            TYPE_DRAW_LOSE -> MatchFormComponentModel(strings.asString(strings.lostShort), WinLoseIconType.DRAW_LOSE)
            // The unknown marker is shown as the literal character rather than a localized string.
            LETTER_UNKNOWN -> MatchFormComponentModel(LETTER_UNKNOWN, WinLoseIconType.UNKNOWN)
            else -> null
        }
    }

}
