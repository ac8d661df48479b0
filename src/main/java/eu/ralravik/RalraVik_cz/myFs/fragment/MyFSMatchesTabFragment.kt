/*
 * Shows an event list filtered with FILTER_MYFS as tabs in a ViewPager2, with a presenter doing
 * the pager setup and data loading. onViewCreated builds the presenter from injected services and
 * view lookups, lets it attach the TabLayout and start its loader, then passes each
 * splitGamesAndTeams emission to it while the view is resumed. Loading starts and stops with
 * onResume/onPause and onHiddenChanged, and a hidden flag keeps a hidden fragment from loading on
 * resume. onDestroyView drops the presenter and mediator so they do not outlive the view.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactoryImpl
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsFactory
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType
import eu.ralravik.RalraVik_cz.myFs.MyFSAdapterListBuilder
import eu.ralravik.RalraVik_cz.myFs.MyFSExpandManager
import eu.ralravik.RalraVik_cz.myFs.MyFSLoader
import eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel
import eu.ralravik.RalraVik_cz.myFs.filler.TabBadgeFiller
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFSMatchesTabFragmentPresenter
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics

import javax.inject.Inject

import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyFSMatchesTabFragment: Hilt_MyFSMatchesTabFragment() {

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var favoritesRepository: FavoritesRepository

    @Inject
    lateinit var myFSAdapterListBuilder: MyFSAdapterListBuilder

    @Inject
    lateinit var settingsRepository: MyFSSettingsRepository

    @Inject
    lateinit var analytics: Analytics

    /**
     * Non-null only from onViewCreated until onDestroyView; every callback uses a safe call, so a
     * callback outside that window does nothing.
     */
    private var presenter: MyFSMatchesTabFragmentPresenter? = null

    /**
     * Scoped to the host activity, so the same model instance is shared with anything else in that
     * activity that requests it.
     */
    private val model: MyFSMatchesViewModel by activityViewModels()

    private val eventListFragmentArgumentsFactory = EventListFragmentArgumentsFactory()
    private val eventListProviderSettingsFactory = EventListDataProviderSettingsFactoryImpl(
        FilterType.FILTER_MYFS
    )

    /**
     * Kept so each later updateViewPager call receives the mediator created during setup.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The fragment instance can outlive its view, so references tied to the old view are released
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter = null
        tabLayoutMediator = null
    }

    /**
     * onResume and onPause still run while the fragment is hidden through show/hide, so this flag
     * records the last hidden state for them to check.
     */
    private var isHiddenCustom = false
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHiddenCustom = hidden
        if (hidden) presenter?.stopLoading() else presenter?.loadData()
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment already had loading stopped in onHiddenChanged, so nothing is repeated
        // here.
        if (!isHiddenCustom) {
            presenter?.stopLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the fragment is hidden and the activity then resumes; the flag is true, so no
        // load starts until onHiddenChanged(false).
        if (!isHiddenCustom) {
            presenter?.loadData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_fs_tabs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager: ViewPager2 = view.findViewById(R.id.pager)
        val tabLayout: TabLayout = view.findViewById(R.id.tab_layout)
        val buttonSettings: ImageView = view.findViewById(R.id.button_myfs_sort_settings)

        // ODDS_IN_LIST is read once here, so a later change to that setting only applies the next
        // time the view is created.
        presenter = MyFSMatchesTabFragmentPresenter(
            this.model,
            this.translate,
            MyFSLoader(
                requireContext(),
                true,
                true,
                settings.getBool(Settings.Keys.ODDS_IN_LIST),
            ),
            this.eventListProviderSettingsFactory,
            TabBadgeFiller(),
            this.viewLifecycleOwner,
            this.eventListFragmentArgumentsFactory.makeArguments(
                this@MyFSMatchesTabFragment.arguments?.getBundle("EventListFragment_ARG_FRAGMENT_ARGUMENTS")
            ),
            this.myFSAdapterListBuilder,
            this.settingsRepository,
            this.requireActivity(),
            this.favoritesRepository,
            buttonSettings,
            this.analytics,
            viewPager,
            MyFSExpandManager(appContext, model, this, analytics)
        ).apply {
            // The pager must be set up before the loader starts; the returned mediator is stored
            // for later pager updates.
            tabLayoutMediator = this.setUpViewPager(childFragmentManager, viewLifecycleOwner.lifecycle, tabLayout)
            initLoader()
        }

        val scope = this.viewLifecycleOwner
        val fm = this.childFragmentManager
        val lifecycle = this.viewLifecycleOwner

        scope.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and starts again on the
            // next resume, so collectIndexed restarts its index at 0 each time.
            scope.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                settingsRepository.splitGamesAndTeams.collectIndexed { index, value ->
                    presenter?.updateViewPager(
                        index,
                        value,
                        fm,
                        lifecycle.lifecycle,
                        tabLayoutMediator
                    )
                }
            }
        }
    }
}
