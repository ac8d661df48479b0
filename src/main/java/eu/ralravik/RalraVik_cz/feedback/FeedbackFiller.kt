/*
 * Sets up the feedback screen from an ActivityFeedbackBinding and a FeedbackViewModel, and sends
 * the form when the user taps send. fill wires the consent checkbox, the linked consent text, the
 * subject dropdown, email validation and the send button, then pre-fills the saved email. A tap
 * first checks consent and subject, then message length and a chosen subject, and only then calls
 * ContactFormSender, whose result comes back through formResponse. The view model's isBeingSent
 * flag is shared state: it is set before sending, blocks repeated taps, and is cleared on failure
 * so the user can retry.
 */
package eu.ralravik.RalraVik_cz.feedback

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.ArrayAdapter
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.ActivityFeedbackBinding
import eu.ralravik.RalraVik_cz.lsid.EmailValidator
import eu.ralravik.RalraVik_cz.net.ContactFormSender
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.RalraVik_cz.utils.UserEmailManager
import eu.ralravik.RalraVik_cz.utils.settings.ContactUsValidator
import eu.ralravik.RalraVik_cz.utils.text.TextLinker
import eu.ralravik.RalraVik_cz.view.settings.FaqTextFiller
import eu.ralravik.core.config.Config
import eu.ralravik.core.extensions.appendWithNewlineUnderCondition
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.button.State
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import javax.inject.Inject

class FeedbackFiller @Inject internal constructor(
    private val translate: Translate,
    private val textLinker: TextLinker,
    private val sharedToast: SharedToast,
    private val contactFormSender: ContactFormSender,
    private val emailValidator: EmailValidator,
    private val config: Config,
    private val userEmailManager: UserEmailManager,
    private val faqTextFiller: FaqTextFiller,
    private val navigator: Navigator,
    private val contactUsValidator: ContactUsValidator,
) {

    /**
     * Each failed check adds its translated alert, and the send handler treats an empty result as
     * passing, so an unchecked consent box or a blank subject blocks sending.
     */
    private fun createValidationMessage(agreed: Boolean, subject: String, email: String) =
        StringBuilder()
            .appendWithNewlineUnderCondition(
                condition = !agreed,
                text = translate.get(R.string.PHP_TRANS_PERSONAL_DATA_ALERT)
            )
            .appendWithNewlineUnderCondition(
                condition = subject.isEmpty(),
                text = translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SUBJECT_NEEDED)
            )
            .toString()

    /**
     * On success the screen closes through finish. On failure isBeingSent goes back to false,
     * which lets the presenter leave the LOADING state and lets the next tap send again.
     */
    private fun formResponse(
        sent: Boolean,
        model: FeedbackViewModel,
        finish: () -> Unit
    ) {
        if (sent) {
            sharedToast.showToast(translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SENT_OK))
            finish()
        } else {
            sharedToast.showToast(translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SENDING_ERROR))
            model.isBeingSent.value = false
        }
    }

    /**
     * The send button starts INACTIVE here, and later changes to isBeingSent or validity recompute
     * it in the presenter.
     */
    fun fill(
        holder: ActivityFeedbackBinding,
        viewModel: FeedbackViewModel,
        context: Context,
        feedbackList: FeedbackList,
        finish: () -> Unit
    ) {
        holder.agreeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setGdprConsent(isChecked)
        }
        holder.agreeText.text = textLinker.getTextWithLink(
            markupText = translate.get(R.string.PHP_TRANS_PORTABLE_PERSONAL_DATA_CONSENT),
            linkMark = "PERSONAL_DATA_LINK",
            linkColorResId = R.color.textColorPrimary,
            context = context,
            {
                navigator.navigateTo(
                    Destination.GoToUrl(
                        url = config.network.urls.personalDataUrl,
                        asNewTask = true
                    ), OpenedFrom.APP
                )
            }
        )
        holder.agreeText.movementMethod = LinkMovementMethod.getInstance()
        // A subject already chosen, such as one the presenter set from the intent, is shown as its
        // translated label.
        viewModel.selectedSubject.value?.also { selectedSubject ->
            holder.subjectSelector.subjectType.setText(translate.get(selectedSubject.textResId))
        }
        // Labels keep the order of feedbackList.list, so the clicked dropdown position in the
        // listener below indexes straight back into that list.
        val langSubjects = feedbackList.list.map { translate.get(it.textResId) }
        val adapter = ArrayAdapter(context, R.layout.dropdown_item, langSubjects)
        holder.subjectSelector.subjectType.setAdapter(adapter)
        holder.subjectSelector.subjectType.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedSubject.value = feedbackList.list[position]
        }
        // When the view model forbids changing the subject, the whole selector is disabled and any
        // preselected subject stays.
        holder.subjectSelector.subjectSelector.isEnabled = viewModel.isSubjectChangeable
        holder.messageEditText.messageText.setText(viewModel.defaultMessage)
        contactUsValidator.registerEmailValidator(
            holder.emailEditText.inputText,
            holder.emailEditText.emailLabel,
            viewModel
        )
        holder.send.button.text = translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK_SEND)
        holder.send.button.setOnClickListener { view ->
            val email = holder.emailEditText.inputText.text.toString()
            val validationMessage =
                createValidationMessage(
                    holder.agreeCheckbox.isChecked,
                    holder.subjectSelector.subjectType.text.toString(),
                    email
                )

            if (validationMessage.isNotEmpty()) {
                sharedToast.showToast(validationMessage, 1)
            } else {
                val message = holder.messageEditText.messageText.text.toString()
                val selectedSubject = viewModel.selectedSubject.value
                // Messages of five characters or fewer, or a missing selected subject, send
                // nothing and show no toast. For example, "Hello" (5 characters) is ignored while
                // "Hello!" (6) is sent.
                if (message.count() > 5 && selectedSubject != null) {
                    // A form is already on its way; ignore the repeated tap
                    if (viewModel.isBeingSent.value == true) {
                        return@setOnClickListener
                    }
                    // This is set before the request, so a second tap is caught by the check above
                    // and the presenter shows LOADING until formResponse runs.
                    viewModel.isBeingSent.value = true
                    contactFormSender.sendForm(
                        message,
                        email,
                        selectedSubject.type
                    ) { sent ->
                        formResponse(sent, viewModel, finish)
                    }
                }
                // The email is recorded as last used on every tap that passes the first checks,
                // whether or not a form was sent.
                userEmailManager.notifyLastUsedEmail(email)
            }
        }
        setSendState(holder, State.INACTIVE)
        // A stored email, if there is one, pre-fills the field.
        userEmailManager.getUserEmail()?.also { email ->
            holder.emailEditText.inputText.setText(email)
        }
        faqTextFiller.fill(holder.faq, false)
    }

    fun setSendState(holder: ActivityFeedbackBinding, state: State) {
        holder.send.state = state
    }
}
