/*
 * Supplies the event list screen as a Hilt-injected fragment whose view is a bare ComposeView
 * built on each onCreateView.
 */
package eu.ralravik.eventlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.multiplatform.eventlist.HelloWorld

@AndroidEntryPoint
class EventListFragment : Hilt_EventListFragment() {

    companion object {
        const val TAG = "tag_event_list_fragment"
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // HelloWorld is constructed before the view, and the instance is not kept.
        HelloWorld()

        composeView = ComposeView(requireContext())

        return composeView
    }
}
