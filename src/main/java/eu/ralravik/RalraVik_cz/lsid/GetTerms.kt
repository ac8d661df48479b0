/*
 * Builds a Terms value from user terms data fetched through UserRepository. getTerms runs the
 * fetch in the caller's coroutine scope and reports only through callbacks: setTerms receives the
 * converted Terms and onError receives a ResponseStatus.
 */
package eu.ralravik.RalraVik_cz.lsid

import eu.ralravik.RalraVik_cz.lsid.data.Terms
import eu.ralravik.multiplatform.core.util.Log
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.terms.getTermsData.TermsUserData
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object GetTerms{
    /**
     * The approval timestamp is read as seconds and narrowed to Int before it becomes a date in
     * the time zone given by TimeZoneProviderImpl.
     */
    internal fun createTerms(data: TermsUserData): Terms {
        return Terms(
            FormattedDateTime.Date.createFromSeconds(data.initialApprovedTouTimestamp.toInt(), TimeZoneProviderImpl),
            data.initialApprovedTouLink,
            data.contract
        )
    }

    fun getTerms(userRepository: UserRepository, coroutineScope: CoroutineScope, onError: (ResponseStatus) -> Unit, setTerms: (terms: Terms) -> Unit) {
        coroutineScope.launch {
            try {
                userRepository.getTerms({ terms-> setTerms(createTerms(terms)) }, onError)
            } catch (e:Exception) {
                // Any exception thrown by the repository call is logged and reported as
                // NETWORK_ERROR, whatever its actual cause.
                Log.platformLogger(Log.Level.ERROR, "TERMS",e.message.toString())
                onError(ResponseStatus.NETWORK_ERROR)
            }
        }
    }

}
