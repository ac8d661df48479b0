/*
 * Builds a list of match-info rows from key/value pairs passed to parse one at a time. startParse
 * must run first, because it sets the lateinit type fields and makes fresh lists. Consecutive
 * values are grouped under the current type, and endParse closes the last open row. A type equal
 * to the country-flag marker starts no new row; instead, the next value becomes the flag of the
 * value added just before it. For example, MIT=A, MIV=x, MIT=RCO, MIV=5, MIT=B, MIV=y gives rows
 * A[x flag 5] and B[y flag 0].
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary

import eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info.MatchInfoModel
import eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info.MatchInfoModelImpl
import eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info.MatchInfoType
import eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info.MatchInfoValuesDataModel
import eu.ralravik.javalib.parser.ParserPartial
import eu.ralravik.sharedlib.parser.IdentAble
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent
import eu.ralravik.sharedlib.utils.NumberUtils

class MatchInfoParser : ParserPartial<List<MatchInfoModel>> {

    private var matchInfoRowModelList = ArrayList<MatchInfoModel>()
    private var matchInfoValues = ArrayList<MatchInfoValuesDataModel>()
    private lateinit var matchInfoType: String
    private lateinit var matchInfoTypeProperty: String
    private lateinit var matchInfoValuesDataModel: MatchInfoValuesDataModel

    /**
     * Stores the open row only if it holds values, so a type with no values yields no row. A new
     * list is started so the stored row keeps its own values.
     */
    private fun addMatchInfoRow() {
        if (matchInfoValues.isNotEmpty()) {
            matchInfoRowModelList.add(MatchInfoModelImpl(MatchInfoType.getByIdent(matchInfoType), matchInfoValues))
            matchInfoValues = ArrayList()
        }
    }

    override fun parse(key: String, value: String): Boolean {
        // Unknown keys return false, and every known key returns true.
        val parsedKey = ParsedKeys.getByIdent(key) ?: return false
        when (parsedKey) {
            ParsedKeys.MATCH_INFO_TYPE -> {
                if (value == ParsedKeys.MATCH_INFO_TYPE_PROPERTY_COUNTRY_FLAG) {
                    matchInfoTypeProperty = value
                } else if (value != matchInfoType) {
                    addMatchInfoRow()
                    matchInfoType = value
                }
            }
            ParsedKeys.MATCH_INFO_VALUE -> {
                // A non-empty property means the previous type was the flag marker, so this value
                // sets a flag and is not added as a new value.
                if (matchInfoTypeProperty.isNotEmpty()) {
                    if (matchInfoTypeProperty == ParsedKeys.MATCH_INFO_TYPE_PROPERTY_COUNTRY_FLAG) {
                        matchInfoValuesDataModel.flag = NumberUtils.parseIntSafe(value)
                    }
                    matchInfoTypeProperty = ""
                } else {
                    matchInfoValuesDataModel = MatchInfoValuesDataModel(value, 0)
                    matchInfoValues.add(matchInfoValuesDataModel)
                }
            }
        }
        return true
    }

    override fun startParse() {
        matchInfoType = ""
        matchInfoTypeProperty = ""
        matchInfoValues = ArrayList()
        matchInfoRowModelList = ArrayList()
    }

    override fun getParsedModel(): ArrayList<MatchInfoModel> {
        return matchInfoRowModelList
    }

    override fun endParse() {
        addMatchInfoRow()
    }

    enum class ParsedKeys constructor(override val ident: String) : IdentAble<String> {

        MATCH_INFO_TYPE("MIT"),
        MATCH_INFO_VALUE("MIV");

        companion object {
            const val MATCH_INFO_TYPE_PROPERTY_COUNTRY_FLAG = "RCO"
            private val keysByIdent = ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values(), null)

            fun getByIdent(ident: String): ParsedKeys? {
                return keysByIdent.getKey(ident)
            }
        }
    }
}
