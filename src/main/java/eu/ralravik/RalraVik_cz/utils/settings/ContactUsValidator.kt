/*
 * Validates an email field live: on each text change EmailValidator checks the text. The result
 * sets or clears the layout's error and updates the feedback view model's email-filled flag.
 */
package eu.ralravik.RalraVik_cz.utils.settings

import androidx.core.widget.doOnTextChanged

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.feedback.FeedbackViewModel
import eu.ralravik.RalraVik_cz.lsid.EmailValidator
import eu.ralravik.core.translate.Translate
import javax.inject.Inject

class ContactUsValidator @Inject constructor(private val emailValidator: EmailValidator, private val translate: Translate) {

    fun registerEmailValidator(emailText: TextInputEditText?, inputLayout: TextInputLayout, viewModel: FeedbackViewModel) {
        // With a null field nothing is registered, and this method never updates the view model's
        // flag.
        emailText?.doOnTextChanged {
            text, _, _, _ ->
            val email = text.toString()
            // Invalid text shows the error. Valid text hides it and marks the email as filled;
            // invalid text marks it as unfilled again.
            when{
                !emailValidator.validate(email) -> {
                    inputLayout.error = translate.get(R.string.PHP_TRANS_USER_ERROR_EMAIL_NOT_VALID)
                    viewModel.setEmailFilled(false)
                }
                else -> {
                    // Assigning a non-null error turns error display back on, so the next invalid
                    // text shows the message again.
                    inputLayout.isErrorEnabled = false
                    viewModel.setEmailFilled(true)
                }
            }
        }
    }
}
