/*
 * Lists the kinds of match info, each with an icon drawable, a title string resource and a short
 * string ident. getByIdent looks the ident up in a ParsedKeyByIdent built over all entries, with
 * UNKNOWN passed as the default.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.sharedlib.parser.IdentAble
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent

enum class MatchInfoType constructor(
        /**
         * Res id
         */
        val iconId: Int,
        /**
         * Res id
         */
        val titleRes: Int,
        val value: String
) : IdentAble<String> {
    /**
     * UNKNOWN carries icon -1 and title 0. The list provider skips this type, so these values are
     * never used for a row.
     */
    UNKNOWN(-1, 0, ""),
    REFEREE(R.drawable.icon_03_incidents_whistle, R.string.PHP_TRANS_DETAIL_MATCH_REFEREE, "REF"),
    VENUE(R.drawable.icon_01_action_spectators, R.string.PHP_TRANS_DETAIL_MATCH_VENUE, "VEN"),
    ATTENDANCE(R.drawable.icon_01_action_people, R.string.PHP_TRANS_DETAIL_MATCH_ATTENDANCE, "ATT");

    override val ident: String
        get() = value

    companion object {

        private val keysByIdent = ParsedKeyByIdent<String, MatchInfoType>(values(), UNKNOWN)

        fun getByIdent(ident: String): MatchInfoType {
            return keysByIdent.getKey(ident)
        }
    }

}
