/*
 * Holds feedback form state in LiveData and rebuilds the validity snapshot one flag at a time, so
 * observers of validity get a fresh object on every setter call.
 */
package eu.ralravik.RalraVik_cz.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedbackViewModel : ViewModel() {

    internal val isBeingSent = MutableLiveData<Boolean>()

    internal val selectedSubject = MutableLiveData<FeedbackType>()
    internal val validity = MutableLiveData<FeedbackValidity>()
    internal var isSubjectChangeable = true
    internal var defaultMessage = ""

    /**
     * Before any setter runs, the base is all flags false, so each copy changes only its own flag.
     * LiveData setValue must be called on the main thread.
     */
    private val validityValue get() = validity.value ?: FeedbackValidity(
        agreedToGdpr = false,
        subjectSelected = false,
        emailFilled = false
    )

    fun setEmailFilled(isEmailFilled: Boolean) {
        validity.value = validityValue.copy(emailFilled = isEmailFilled)
    }

    fun setGdprConsent(isGdprConsentGiven: Boolean) {
        validity.value = validityValue.copy(agreedToGdpr = isGdprConsentGiven)
    }

    fun setSubjectSelected(isSubjectSelected: Boolean) {
        validity.value = validityValue.copy(subjectSelected = isSubjectSelected)
    }
}
