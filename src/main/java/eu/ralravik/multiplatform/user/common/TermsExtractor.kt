/*
 * Finds the first non-null detail pp or tou among terms errors; a null list or no match gives
 * null.
 */
package eu.ralravik.multiplatform.user.common

import eu.ralravik.multiplatform.user.common.network.TermsError

object TermsExtractor {
    fun extractPp(list: List<TermsError>?): String? =
        list?.firstOrNull { it.detail.pp != null }?.detail?.pp

    fun extractTou(list: List<TermsError>?): String? =
        list?.firstOrNull { it.detail.tou != null }?.detail?.tou
}
