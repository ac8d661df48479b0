/*
 * Shows an event's live comments inside a recycler-plus-compose widget. The fragment inflates both
 * layouts and returns only the compose root. onViewCreated builds a SimpleWidgetPresenter from the
 * view model, an adapter factory and a network state manager. Inside it, a RecyclerPresenter
 * receives the same manager, the compose view, the recycler and an optional parent controller. Its
 * adapter list is configured first, then the inner presenter and then the outer one are attached
 * to the lifecycle.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.fragment.detail.common.SimpleWidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.RecyclerPresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.common.TabsStateManager

import javax.inject.Inject

@AndroidEntryPoint
class EventLiveCommentsFragment : Hilt_EventLiveCommentsFragment() {

    companion object {
        /**
         * Both ids go into the arguments bundle under fixed string keys, so any code that reads
         * them must use the same keys.
         */
        fun newInstance(sportId: Int, eventId: String): EventLiveCommentsFragment {
            return EventLiveCommentsFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_EVENT_ID", eventId)
                    putInt("ARG_SPORT_ID", sportId)
                }
            }
        }

    }

    /**
     * Both views are assigned in onCreateView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView
    private lateinit var recycler: RecyclerView

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var dispatchers: Dispatchers

    /**
     * Scoped to the activity, so this instance is shared with other fragments of that activity,
     * unlike the fragment-scoped view model below.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()
    private val eventLiveCommentsViewModel: EventLiveCommentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The recycler is inflated on its own and is not part of the returned hierarchy; it
        // reaches the screen only through RecyclerPresenter.
        val bindingRecyclerWrap = ViewPagerRecyclerBinding.inflate(layoutInflater)
        recycler = bindingRecyclerWrap.root

        val bindingCompose = ViewPagerRecyclerComposeBinding.inflate(layoutInflater)
        composeView = bindingCompose.composeView
        return bindingCompose.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One manager instance is passed to both presenters, so they work on the same network
        // state.
        val nsm = BasicNetworkStateManager(globalNetworkStateViewModel)
        val viewModel = eventLiveCommentsViewModel

        SimpleWidgetPresenter(
            viewModel,
            // Refresh requests from the network state handling are forwarded to the view model
            { networkStateManager, scope ->
                eventLiveCommentsViewModel.changeState(
                    TabsStateManager.ViewEvent.Refresh(networkStateManager, scope)
                )
            },
            EventLiveCommentsAdapterFactory(
                translate,
                analytics,
                EventLiveCommentsActions(viewModel, navigator)
            ),
            nsm,
            viewLifecycleOwner,
            dispatchers
        ).run {
            // The lock tag list holds only the view model's tag.
            RecyclerPresenter(
                listOf(viewModel.networkStateLockTag),
                nsm,
                this@EventLiveCommentsFragment,
                dispatchers,
                (parentFragment as? ParentFragmentController),
                composeView,
                recycler,
            ).run {
                // The adapter is added before attaching, so the recycler already has it when
                // lifecycle callbacks start.
                configureAdapter {
                    add(getAdapter(null))
                }
                attachToLifecycle()
            }
            attachToLifecycle()
        }
    }
}
