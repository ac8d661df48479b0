/*
 * Shows an event's news articles as a list whose rows are drawn with Compose inside RecyclerView
 * view holders. onViewCreated builds a widget presenter that supplies the adapter and can send a
 * Refresh event to the view model's state manager. It then builds a RecyclerPresenter that
 * receives that adapter. Both presenters share one network state manager backed by the
 * activity-scoped view model. Tapping a row passes its id and url to the injected actions.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.fragment.detail.common.SimpleViewStateWidgetPresenter
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.RecyclerPresenter
import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerBinding
import eu.ralravik.core.ui.databinding.ViewPagerRecyclerComposeBinding
import eu.ralravik.core.ui.recyclerView.ComposeRecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.ComposeViewHolder
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.time.PublishedTextFormatter
import eu.ralravik.news.list.EventNewsItem

import javax.inject.Inject

@AndroidEntryPoint
class EventNewsTabFragment : Hilt_EventNewsTabFragment() {

    @Inject
    internal lateinit var eventNewsActions: EventNewsActions

    @Inject
    internal lateinit var dispatchers: Dispatchers

    private val eventNewsViewModel: EventNewsViewModel by viewModels()

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()

    private lateinit var recycler: RecyclerView
    private lateinit var composeView: ComposeView

    /**
     * Created once per fragment and reused by every row instead of being built per item.
     */
    private val publishedTextFormatter = PublishedTextFormatter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The recycler is inflated from its own binding; only the compose binding's root is
        // returned as the fragment's view, and both views are handed to RecyclerPresenter.
        recycler = ViewPagerRecyclerBinding.inflate(layoutInflater).root
        val binding = ViewPagerRecyclerComposeBinding.inflate(layoutInflater).also {
            composeView = it.composeView
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single manager is passed to both presenters so they work from the same network state.
        val networkStateManagerCompat = BasicNetworkStateManager(globalNetworkStateViewModel)

        // The lambda receives a network state manager and a coroutine scope from the presenter and
        // forwards both in a Refresh event, so the presenter decides when a refresh runs.
        val widgetPresenter = SimpleViewStateWidgetPresenter(
            eventNewsViewModel,
            { networkStateManager, scope ->
                eventNewsViewModel.stateManager.changeState(
                    EventNewsStateManager.ViewEvent.Refresh(
                        networkStateManager,
                        scope
                    )
                )
            },
            EventNewsAdapterFactory(
                ComposeRecyclerViewFiller({
                    // Each list item becomes its own composable row without a divider, and a click
                    // forwards the article id and url.
                    @Composable {
                        EventNewsItem(
                            item = it,
                            onClick = { id, url ->
                                eventNewsActions.showArticle(id, url)
                            },
                            publishedTextFormatter = publishedTextFormatter,
                            placeholderResolver = PlaceholderResolverImpl,
                            showDivider = false
                        )
                    }
                }),
                { parent -> ComposeViewHolder(ComposeView(parent.context)) }
            ),
            networkStateManagerCompat,
            viewLifecycleOwner,
            dispatchers,
        )
        // If the parent fragment is not a ParentFragmentController, the safe cast yields null and
        // that null is passed on.
        RecyclerPresenter(
            listOf(eventNewsViewModel.networkStateLockTag),
            networkStateManagerCompat,
            viewLifecycleOwner,
            dispatchers,
            parentFragment as? ParentFragmentController,
            composeView,
            recycler,
        )
            .also {
                // The widget presenter's adapter is added here, before attachToLifecycle is called
                // on the chain.
                it.configureAdapter {
                    add(widgetPresenter.getAdapter(null))
                }
            }
            .attachToLifecycle()
        widgetPresenter.attachToLifecycle()
    }

    companion object {

        /**
         * Stores the event id under "ARG_EVENT_ID" in the arguments bundle; no code in this class
         * reads it back.
         */
        fun newInstance(eventId: String): EventNewsTabFragment {
            val f = EventNewsTabFragment()
            val args = Bundle()
            args.putString("ARG_EVENT_ID", eventId)
            f.arguments = args
            return f
        }
    }
}
