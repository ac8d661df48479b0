/*
 * Builds the RecyclerView adapter for the edit favorites screen. One Adapter.Builder chain
 * registers four view types, and each one pairs a companion constant with three parts: a filler
 * that binds the row's data, a view holder factory that creates the row view, and a diff callback
 * that compares old and new rows. The factory keeps translate and analytics and hands them to the
 * fillers each time makeAdapter runs.
 */
package eu.ralravik.RalraVik_cz.myFs.adapter

import android.content.Context
import eu.ralravik.RalraVik_cz.IntentFactory
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.MyFsEditFavoriteTeamItemLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.MyFsEmptyScreenBinding
import eu.ralravik.RalraVik_cz.databinding.SportHeaderMyfsBinding
import eu.ralravik.RalraVik_cz.myFs.filler.MyFsEditFavoritesFiller
import eu.ralravik.RalraVik_cz.myFs.filler.MyFsEmptyScreenFiller
import eu.ralravik.RalraVik_cz.myFs.filler.SportHeaderFiller
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilMyFsEmptyScreenModel
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilParticipantModel
import eu.ralravik.RalraVik_cz.recyclerView.diffUtil.DiffUtilSportSection
import eu.ralravik.RalraVik_cz.recyclerView.filler.ViewFillerCompat
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerEmpty
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryEmpty
import eu.ralravik.multiplatform.core.analytics.Analytics

/**
 * The factory holds no adapter state, so it can build any number of independent adapters.
 */
class MyFSEditFavoritesAdapterFactory(
    private val translate: Translate,
    private val analytics: Analytics,
) {

    /**
     * Each call creates a new Adapter with new filler, holder factory and diff instances. Only
     * translate and analytics are shared between adapters from the same factory.
     */
    fun makeAdapter(): Adapter {
        // Divider rows use an empty filler over a fixed border layout, so DiffUtilSameStaticLayout
        // is enough to compare them. The other three types bind generated view bindings through
        // ViewFillerCompat. The empty-screen filler gets a lambda that takes a Context and starts
        // the team search intent from IntentFactory, called with true.
        val adapter = Adapter.Builder()
            .add(
                viewType = DIVIDER,
                filler = ViewFillerEmpty(),
                viewHolderFactory = ViewHolderFactoryEmpty(R.layout.layout_event_summary_border),
                diffCallback = DiffUtilSameStaticLayout(),
            )
            .add(
                viewType = FAVORITE_EDIT_ITEM,
                filler = ViewFillerCompat(
                    MyFsEditFavoritesFiller(),
                ),
                viewHolderFactory = ViewHolderFactoryBindCompat(
                    MyFsEditFavoriteTeamItemLayoutBinding::inflate),
                diffCallback = DiffUtilParticipantModel(),
            )
            .add(
                viewType = SPORT_SECTION,
                filler = ViewFillerCompat(
                    SportHeaderFiller(translate, false),
                ),
                viewHolderFactory = ViewHolderFactoryBindCompat(SportHeaderMyfsBinding::inflate),
                diffCallback = DiffUtilSportSection(),
            )
            .add(
                viewType = EMPTY_SCREEN,
                filler = ViewFillerCompat(
                    MyFsEmptyScreenFiller(translate, analytics) { context: Context ->
                        context.startActivity(IntentFactory.makeMyTeamsSearchActivityIntent(true))
                    }
                ),
                viewHolderFactory = ViewHolderFactoryBindCompat(MyFsEmptyScreenBinding::inflate),
                diffCallback = DiffUtilMyFsEmptyScreenModel(),
            )
            .build()
        // The built adapter is returned as is, with no items set here.
        return adapter
    }

    /**
     * These are the view type keys passed to Builder.add. The values 1 to 4 are distinct, and
     * their numbers do not follow registration order: FAVORITE_EDIT_ITEM is 3 while SPORT_SECTION
     * is 2.
     */
    companion object {
        const val DIVIDER = 1
        const val FAVORITE_EDIT_ITEM = 3
        const val SPORT_SECTION = 2
        const val EMPTY_SCREEN = 4
    }
}
