/*
 * Value-compared news header holding a title, a subtitle and a league logo URL, all three required
 * and non-null.
 */
package eu.ralravik.multiplatform.components.headers.list.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersListNewsLeagueComponentModel(
    val title : String,
    val subtitle : String,
    val leagueLogoUrl : String
) : EmptyConfigUIComponentModel
