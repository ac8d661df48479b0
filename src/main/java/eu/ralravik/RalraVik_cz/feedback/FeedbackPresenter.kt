/*
 * Connects the feedback screen's action bar, view model observers and FeedbackFiller. init builds
 * the action bar, applies an optional subject preset from the intent, registers observers, and
 * finally calls fill, which reads the preset subject. updateSendState decides the send button's
 * state from isBeingSent and validity together.
 */
package eu.ralravik.RalraVik_cz.feedback

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.actionBar.LsFragmentActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.databinding.ActivityFeedbackBinding
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.button.State

class FeedbackPresenter(
    private val binding: ActivityFeedbackBinding,
    private val feedbackViewModel: FeedbackViewModel,
    private val feedbackFiller: FeedbackFiller,
    private val translate: Translate,
    private val presenterBuilder: LsFragmentActivityActionBarPresenterBuilder
    ) {
    fun init(
        lifecycleOwner: LifecycleOwner,
        intent: Intent,
        feedbackList: FeedbackList,
        finish: () -> Unit
    ) {
        presenterBuilder
            .addBackButton(onClick = { finish() })
            .addSectionTitle(translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK))
            .build()
            .onLoad(null)
        // Only USER_REPORT_DISLIKE is recognised, and it preselects ApplicationError; any other
        // value, or no extra, leaves the subject as it was. This runs before fill so the dropdown
        // shows the preset.
        intent.getStringExtra(FEEDBACK_PURPOSE)?.also {  feedbackPurpose ->
            when(feedbackPurpose) {
                USER_REPORT_DISLIKE -> feedbackViewModel.selectedSubject.value = FeedbackType.ApplicationError
            }
        }

        feedbackViewModel.selectedSubject.observe(lifecycleOwner, Observer { subject ->
            feedbackViewModel.setSubjectSelected(subject != null)
        })
        // This observer and the validity observer both set the send button from the current
        // sending state and validity together.
        feedbackViewModel.isBeingSent.observe(lifecycleOwner, Observer { _ ->
            updateSendState()
        })
        feedbackViewModel.validity.observe(lifecycleOwner, Observer { _ ->
            updateSendState()
        })
        feedbackFiller.fill(binding, feedbackViewModel, binding.agreeCheckbox.context, feedbackList, finish)
    }

    /**
     * Sending takes precedence: while isBeingSent is true the button is LOADING whatever the
     * validity. Otherwise all three flags must hold; for example, consent given and a subject
     * chosen but an empty email gives INACTIVE.
     */
    private fun updateSendState() {
        val validity = feedbackViewModel.validity.value
        feedbackFiller.setSendState(
            binding,
            when {
                feedbackViewModel.isBeingSent.value == true -> State.LOADING
                validity != null &&
                    validity.agreedToGdpr &&
                    validity.subjectSelected &&
                    validity.emailFilled -> State.ACTIVE
                else -> State.INACTIVE
            }
        )
    }

    companion object {
        /**
         * This is the intent extra key that init reads to preset the subject.
         */
        const val FEEDBACK_PURPOSE = "eu.ralravik.RalraVik_cz.FEEDBACK_PURPOSE"
        const val USER_REPORT_DISLIKE = "USER_REPORT_DISLIKE"
    }

}
