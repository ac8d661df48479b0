/*
 * Hilt-injected fragment that builds the sliding day calendar by handing its injected
 * dependencies, the activity-scoped view model and a pager-based presenter to the shared
 * CalendarFragmentBehavior logic. getCalendarFragmentPresenter wraps a
 * SlidingCalendarFragmentPresenter in a CalendarFragmentPresenter that shares the same model. Both
 * lifecycle callbacks run the Hilt base first and then the behavior's implementation.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import eu.ralravik.RalraVik_cz.SportActivity
import eu.ralravik.RalraVik_cz.databinding.FragmentSlidingCalendarBinding
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import java.util.Calendar
import javax.inject.Inject

class SlidingCalendarFragment : Hilt_SlidingCalendarFragment(), CalendarFragmentBehavior {

    @Inject
    lateinit var config: Config

    override var container: ViewGroup? = null

    /**
     * Scoped to the host activity, so other fragments of that activity that request it by the same
     * means get the same instance.
     */
    override val model: CalendarFragmentViewModel by activityViewModels()

    override lateinit var presenter: CalendarFragmentPresenter

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var analytics: Analytics

    @Inject
    override lateinit var calendar: Calendar

    @Inject
    override lateinit var timeZoneProvider: TimeZoneProvider

	@Inject
	override lateinit var currentTime: CurrentTime

    override fun getCalendarFragmentPresenter(): CalendarFragmentPresenter {
        val basicPresenter = SlidingCalendarFragmentPresenter(
            translate,
            model,
            analytics,
            { (requireActivity() as SportActivity).sport.id },
			requireContext(),
			config
        )
        return CalendarFragmentPresenter(basicPresenter, model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Hilt base runs first; its returned view is discarded and the behavior's view is the
        // one returned.
        super<Hilt_SlidingCalendarFragment>.onCreateView(inflater, container, savedInstanceState)
        return super<CalendarFragmentBehavior>.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_SlidingCalendarFragment>.onViewCreated(view, savedInstanceState)
        super<CalendarFragmentBehavior>.onViewCreated(view, savedInstanceState)
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root to the
     * container itself.
     */
    override fun getInflatedView(inflater: LayoutInflater, container: ViewGroup?): View = FragmentSlidingCalendarBinding.inflate(
        inflater,
        container,
        false
    ).root
}
