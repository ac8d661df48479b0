/*
 * Shows one page of a matches list in a RecyclerView, built in onCreateView and wired in
 * onViewCreated. It reads its page position from the arguments, builds an adapter through
 * MyFsAdapterFactory with the injected navigator, translate and analytics, and passes that
 * adapter, the position and the recycler to MyFSMatchesRecyclerPresenter. Both view models are
 * scoped to the activity, so sibling fragments share them.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentMyFsRecyclerBinding
import eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel
import eu.ralravik.RalraVik_cz.myFs.MyFsAdapterFactory
import eu.ralravik.RalraVik_cz.myFs.ViewPagerScrollingViewModel
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFSMatchesRecyclerPresenter
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFSRecyclerViewPresenter
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint(Fragment::class)
class MyFSMatchesRecyclerFragment : Hilt_MyFSMatchesRecyclerFragment() {
    private val model: MyFSMatchesViewModel by activityViewModels()
    private val scrollingModel: ViewPagerScrollingViewModel by activityViewModels()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var analytics: Analytics

    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException.
     */
    private var fragmentPosition: Int by Delegates.notNull()

    companion object {
        // Whoever creates the fragment should put the page position in its arguments under this
        // key.
        const val POSITION_ARG_KEY = "POSITION_ARG_KEY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned below; the adapter's expansion callback only reads it later.
        lateinit var myFSMatchesRecyclerPresenter: MyFSMatchesRecyclerPresenter

        // If there are no arguments, or the key is missing, the position is 0.
        fragmentPosition = arguments?.getInt(POSITION_ARG_KEY) ?: 0

        val adapter = MyFsAdapterFactory(navigator).makeAdapter(
            translate,
            analytics,
            expansionCallback = {
                myFSMatchesRecyclerPresenter.handleExpansion(it)
            }
        )

        // The presenter is held only by the local variable and the adapter callback, and it gets
        // viewLifecycleOwner so anything tied to that owner ends with this view.
        myFSMatchesRecyclerPresenter = MyFSMatchesRecyclerPresenter(
            model,
            MyFSRecyclerViewPresenter(
                view.findViewById<RecyclerView>(R.id.recycler),
                scrollingModel
            ),
            fragmentPosition,
            adapter,
            requireActivity(), viewLifecycleOwner
        )
    }

    /**
     * Passing false leaves attaching the root to the fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMyFsRecyclerBinding.inflate(inflater, container, false).root
}
