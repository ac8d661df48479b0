/*
 * A fragment that leaves layout choice and view setup to its presenter. The presenter's layout id
 * is inflated in onCreateView, and once the view exists the presenter sets it up with the host
 * activity. Callers can later show or hide the calendar container.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.sidemenu.presenter.CalendarAndSearchLeftMenuFragmentPresenter

class CalendarAndSearchLeftMenuFragment : Fragment() {
    private val presenter = CalendarAndSearchLeftMenuFragmentPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(presenter.layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity is nullable here and is passed on unchanged.
        presenter.setUpViews(activity, view)
    }

    fun setCalendarVisibility(visibility: Int) {
        // This does nothing before the view is created or after it is destroyed, since view is
        // null then.
        view?.findViewById<FragmentContainerView>(R.id.left_menu_calendar)?.visibility =
            visibility
    }
}
