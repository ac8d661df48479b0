/*
 * Reacts to layout passes in which the soft keyboard opens or closes. When it closes while the
 * search field is empty, the calendar in the parent is shown again and the input loses focus.
 */
package eu.ralravik.RalraVik_cz.view.search

import android.view.View
import android.view.ViewTreeObserver
import eu.ralravik.RalraVik_cz.databinding.SearchFragmentLayoutBinding
import eu.ralravik.RalraVik_cz.utils.WindowInsetsWrapper
import eu.ralravik.RalraVik_cz.view.sidemenu.CalendarAndSearchLeftMenuFragment

class SearchKeyboardOnGlobalListener(
    private val binding: SearchFragmentLayoutBinding,
    private val parentFragment: CalendarAndSearchLeftMenuFragment?,
    private val windowInsetsWrapper : WindowInsetsWrapper = WindowInsetsWrapper()
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Seeded at construction, so the first layout pass acts only on a real change, not on the
     * starting state.
     */
    private var isKeyboardVisible: Boolean = windowInsetsWrapper.isKeyboardVisible(binding.root)

    override fun onGlobalLayout() {
        val isKeyboardCurrentlyVisible = windowInsetsWrapper.isKeyboardVisible(binding.root)

        // Global layout fires often, so passes that leave keyboard visibility unchanged are
        // ignored.
        if(isKeyboardVisible == isKeyboardCurrentlyVisible) {
            return
        }

        isKeyboardVisible = isKeyboardCurrentlyVisible

        if(!isKeyboardVisible) {
            // With text in the field, nothing happens. With a null parent, the calendar step is
            // skipped but focus is still cleared.
            if(binding.searchInput.text == null || binding.searchInput.text?.isEmpty() == true) {
                parentFragment?.setCalendarVisibility(View.VISIBLE)
                binding.searchInput.clearFocus()
            }
        }
    }
}
