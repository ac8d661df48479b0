/*
 * Shows a calendar inside the side menu by handing view creation and setup to the default methods
 * of CalendarFragmentBehavior, while Hilt injects the calendar, current time and time zone
 * provider. The class inherits both the Hilt base and the behavior, so each lifecycle override
 * calls both explicitly: the Hilt base first, then the behavior.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.calendar.CalendarFragmentBehavior
import eu.ralravik.RalraVik_cz.calendar.CalendarFragmentPresenter
import eu.ralravik.RalraVik_cz.calendar.CalendarFragmentViewModel
import eu.ralravik.RalraVik_cz.view.sidemenu.presenter.LeftMenuCalendarFragmentPresenter
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class LeftMenuCalendarFragment: Hilt_LeftMenuCalendarFragment(), CalendarFragmentBehavior {

    /**
     * The model is scoped to the hosting activity, so other fragments of that activity get the
     * same instance.
     */
    override val model: CalendarFragmentViewModel by activityViewModels()

    @Inject
    override lateinit var calendar: Calendar

    @Inject
    override lateinit var currentTime: CurrentTime

    @Inject
    override lateinit var timeZoneProvider: TimeZoneProvider

    override var container: ViewGroup? = null

    override lateinit var presenter: CalendarFragmentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned here is ignored; the view actually shown is the one the behavior
        // returns on the next line.
        super<Hilt_LeftMenuCalendarFragment>.onCreateView(inflater, container, savedInstanceState)
        return super<CalendarFragmentBehavior>.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_LeftMenuCalendarFragment>.onViewCreated(view, savedInstanceState)
        super<CalendarFragmentBehavior>.onViewCreated(view, savedInstanceState)
    }

    /**
     * Each call builds a new presenter that pairs the left-menu presenter with the shared model.
     */
    override fun getCalendarFragmentPresenter() = CalendarFragmentPresenter(LeftMenuCalendarFragmentPresenter(), model)

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun getInflatedView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.calendar_fragment_layout, container, false)
}
