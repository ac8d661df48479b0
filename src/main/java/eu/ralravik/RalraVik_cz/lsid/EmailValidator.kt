package eu.ralravik.RalraVik_cz.lsid

import android.util.Patterns
import javax.inject.Inject

/**
 * Checks that a text is an e-mail address.
 */
class EmailValidator @Inject constructor(){

    fun validate(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
