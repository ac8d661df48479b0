/*
 * Shows the feedback screen: onCreate inflates the view binding, then hands it, the view model,
 * the injected filler and the inherited translate and action bar presenter to a FeedbackPresenter,
 * whose init can close the activity through a callback.
 */
package eu.ralravik.RalraVik_cz

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.actionBar.LsFragmentActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.databinding.ActivityFeedbackBinding
import eu.ralravik.RalraVik_cz.feedback.FeedbackFiller
import eu.ralravik.RalraVik_cz.feedback.FeedbackList
import eu.ralravik.RalraVik_cz.feedback.FeedbackPresenter
import eu.ralravik.RalraVik_cz.feedback.FeedbackViewModel
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    @Inject
    lateinit var feedbackFiller: FeedbackFiller

    /**
     * Scoped to this activity, so the same view model instance survives configuration changes.
     */
    private val feedbackViewModel: FeedbackViewModel by viewModels()

    private val feedbackList = FeedbackList()

    override fun actionBarAccessPermitted(obj: Any?) = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFeedbackBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        FeedbackPresenter(
            binding,
            feedbackViewModel,
            feedbackFiller,
            translate,
            LsFragmentActivityActionBarPresenterBuilder(actionBarPresenter),
        ).apply {
            // The trailing lambda is the presenter's only way to finish this activity.
            init(this@FeedbackActivity, intent, feedbackList) { finish() }
        }
    }
}
