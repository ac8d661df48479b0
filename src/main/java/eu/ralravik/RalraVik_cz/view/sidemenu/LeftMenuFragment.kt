/*
 * Shows the sport menu as a list in the side drawer. onViewCreated sets the logo, builds a
 * SportMenuDataProvider from the hosting EventListActivity, configures the RecyclerView and
 * registers a listener. onResume then asks the provider to update. Each list the provider delivers
 * goes through setRecyclerViewAdapterData, which creates the adapter on first use and submits the
 * list.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.utils.ContextLocaleProvider
import javax.inject.Inject

@AndroidEntryPoint
class LeftMenuFragment : Hilt_LeftMenuFragment() {

    @Inject
    lateinit var changeSportMenuAdapterFactory: ChangeSportMenuAdapterFactory

    @Inject
    lateinit var contextLocaleProvider: ContextLocaleProvider

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var translate: Translate

    private lateinit var recyclerView: RecyclerView

    private lateinit var sportMenuDataProvider: ListDataProvider

    private var dataAdapter: ChangeSportMenuAdapter? = null

    /**
     * A null list is ignored and leaves the current rows in place. On the first non-null list the
     * adapter is created; later lists are only submitted to it.
     */
    private fun setRecyclerViewAdapterData(list: List<MenuItem>?) {
        if (list == null) {
            return
        }
        if (dataAdapter == null) {
            // requireActivity throws if the fragment is not attached at this point.
            dataAdapter = changeSportMenuAdapterFactory.makeAdapter(requireActivity(), sportMenuDataProvider)
        }
        // The identity check stops a repeated delivery from setting the same adapter again, which
        // would rebind every row.
        if (recyclerView.adapter !== dataAdapter) {
            recyclerView.adapter = dataAdapter
        }
        dataAdapter?.submitList(list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.sport_menu_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs each time the fragment comes back to the foreground. It relies on
        // onViewCreated having assigned sportMenuDataProvider, which the fragment lifecycle does
        // before onResume.
        sportMenuDataProvider.update()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.menu_logo).setImageDrawable(
            contextLocaleProvider.getDrawableWithSystemLocale(requireContext(), R.drawable.split_screen_logo)
        )

        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val eventActivity = activity as EventListActivity
        sportMenuDataProvider = SportMenuDataProvider(eventActivity, LeftMenuAdapterDataProvider(translate))

        recyclerView = view.findViewById<RecyclerView>(R.id.menu_drawer_list).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }

        // The listener is registered after recyclerView is assigned, because the callback reads
        // recyclerView.
        sportMenuDataProvider.setListener(DataListener(::setRecyclerViewAdapterData))
    }
}
