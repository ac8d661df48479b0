/*
 * Sets up a list screen. It mounts Compose widget content that receives the network manager's
 * loading flag and the RecyclerView, and it builds a concatenated adapter whose first part is a
 * hidden one-row adapter. It also tunes the RecyclerView in onCreate. Scrolling switches the
 * parent's user input on and off, and stopping clears network locks for the given tags on a
 * background coroutine. The list only gets an adapter once configureAdapter has run.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.ParentFragmentController
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.WidgetContent
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RecyclerPresenter(
    private val networkStateLockTags: List<String>,
    private val networkStateManager: NetworkStateManager,
    lifecycleOwner: LifecycleOwner,
    private val dispatchers: Dispatchers,
    private val parentFragmentController: ParentFragmentController?,
    composeView: ComposeView,
    private val recyclerView: RecyclerView,
    private val concatAdapters: (List<RecyclerView.Adapter<RecyclerView.ViewHolder>>) -> RecyclerView.Adapter<RecyclerView.ViewHolder> = {
        ConcatAdapter(it)
    },
    private val adapterBuilder: () -> Adapter.Builder = { Adapter.Builder() },
    widgetContentFactory: (StateFlow<Boolean>, RecyclerView) -> @Composable () -> Unit = { r, rv ->
        @Composable {
            WidgetContent(r, rv)
        }
    }
) : LifecyclePresenter(lifecycleOwner, dispatchers) {

    companion object {
        /**
         * Private view type 1 for the hidden first row, separate from FakeItemAdapterComponent's
         * Int.MAX_VALUE type.
         */
        private const val FAKE_ITEM_VIEW_TYPE = 1
        /**
         * Up to 20 off-screen item views are kept bound to their data before they go to the
         * recycled pool.
         */
        private const val RECYCLER_ITEM_CACHE_SIZE = 20
    }

    init {
        composeView.apply {
            // The composition is disposed when lifecycleOwner is destroyed, not when the view
            // detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
            setContent(widgetContentFactory(networkStateManager.hasRegisteredLoading, recyclerView))
        }
    }

    private val emptyFiller = object :
        RecyclerViewFiller<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> {
        override fun fill(model: AdapterItem.EMPTY_MODEL, viewHolder: RecyclerView.ViewHolder) = Unit
    }
    private val vhFactory: (parent: ViewGroup) -> RecyclerView.ViewHolder =
        { viewGroup ->
            val view =
                View(viewGroup.context).apply {
                    // The 1x1 size and GONE visibility keep the row from taking visible space.
                    layoutParams = ViewGroup.LayoutParams(1, 1)
                    visibility = View.GONE
                }
            ViewHolderCompat(view, view)
        }

    // Builds the adapter list in order: the hidden row adapter first, then whatever the block
    // appends, all wrapped by concatAdapters. Each call replaces the RecyclerView's previous
    // adapter.
    fun configureAdapter(block: MutableList<RecyclerView.Adapter<RecyclerView.ViewHolder>>.() -> Unit) {
        val adapters = mutableListOf<RecyclerView.Adapter<RecyclerView.ViewHolder>>()
        // Always-present hidden item so the concatenated adapter is never empty
        val concatByDefaultAdapter = adapterBuilder()
            .add<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder>(
                FAKE_ITEM_VIEW_TYPE,
                emptyFiller,
                vhFactory,
                DiffUtilSameStaticLayout()
            )
            .build()
        // Exactly one item is submitted, so this adapter holds one row from the start.
        concatByDefaultAdapter.submitList(listOf(AdapterItem(FAKE_ITEM_VIEW_TYPE, AdapterItem.EMPTY_MODEL)))
        adapters.add(concatByDefaultAdapter)

        block(adapters)

        // This also covers the adapters the block added: saved scroll state is held back until an
        // adapter has items.
        adapters.forEach { adapter ->
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        recyclerView.adapter = concatAdapters(adapters)
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView.setItemViewCacheSize(RECYCLER_ITEM_CACHE_SIZE)
        // Setting this to null turns off item change animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Parent input is enabled only while the list is idle, so dragging or settling
                    // disables it. With no controller this does nothing.
                    parentFragmentController?.setUserInputEnabled(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            })
    }

    override fun onStop() {
        super.onStop()
        // The cleanup runs in a new scope on the default dispatcher that is not tied to the
        // presenter's lifecycle, so it keeps running after stop.
        CoroutineScope(dispatchers.default).launch {
            // Tags are cleaned one after another in list order; an empty list does nothing.
            for (it in networkStateLockTags) {
                networkStateManager.cleanupAllLocksBy(it)
            }
        }
    }
}
