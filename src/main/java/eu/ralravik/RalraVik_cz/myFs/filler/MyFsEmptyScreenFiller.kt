/*
 * Fills the empty-state view for a tab, choosing a layout from the model's tab and findOption.
 * With findOption, every tab gets a title, a subtitle and a search button: NEWS uses its own texts
 * and the other tabs use the timeline texts. Without it, each tab gets fixed texts and the image
 * instead of the button.
 */
package eu.ralravik.RalraVik_cz.myFs.filler

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.MyFsEmptyScreenBinding
import eu.ralravik.RalraVik_cz.myFs.data.MyFsEmptyScreenModel
import eu.ralravik.RalraVik_cz.myFs.data.Tab
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class MyFsEmptyScreenFiller(
        private val translate: Translate,
        private val analytics: Analytics,
        private val searchCallback: (Context) -> Unit
) : ViewHolderFiller<MyFsEmptyScreenBinding, MyFsEmptyScreenModel> {

    /**
     * Search layout: the image is hidden and both texts and the button are shown. The default
     * texts are the timeline ones.
     */
    private fun fillWithFindOption(binding: MyFsEmptyScreenBinding,
                                   titleId: Int = R.string.PHP_TRANS_PORTABLE_MYFS_TIMELINE_EMPTY_TITLE,
                                   subtitleId: Int = R.string.PHP_TRANS_PORTABLE_MYFS_TIMELINE_EMPTY_SUBTITLE) = with(binding) {
        favImage.visibility = View.GONE
        title.text = translate.get(titleId)
        subtitle.text = translate.get(subtitleId)
        subtitle.visibility = View.VISIBLE
        // The button passes its own context to searchCallback and then logs SCN_SEARCH_FAV, so
        // each tap does both in that order.
        findButton.setOnClickListener { it.context.let { searchCallback(it); analytics.trackEvent(AnalyticsEvent.Type.SCN_SEARCH_FAV) } }
        findButton.visibility = View.VISIBLE
    }

    /**
     * No-search layout: a null subtitleId hides the subtitle instead of leaving text from an
     * earlier fill.
     */
    private fun fillWithoutFindOption(binding: MyFsEmptyScreenBinding, titleId: Int, subtitleId: Int? = null) = with(binding) {
        favImage.visibility = View.VISIBLE
        title.text = translate.get(titleId)
        subtitleId?.let {
            subtitle.text = translate.get(it)
            subtitle.visibility = View.VISIBLE
        } ?: run { subtitle.visibility = View.GONE }
        findButton.visibility = View.GONE
    }

    private fun fillEmptyGames(binding: MyFsEmptyScreenBinding, titleId: Int) = with(binding) {
        favImage.visibility = View.VISIBLE
        // One translated string supplies both lines. Double line breaks collapse to single ones
        // and the text is split, so "A\n\nB" gives title "A" and subtitle "B"; any third line is
        // dropped.
        val title = translate.get(titleId).replace("\n\n", "\n").split("\n")
        if (title.size <= 1) {
            binding.title.text = if (title.isEmpty()) translate.get(titleId) else title[0]
            subtitle.visibility = View.GONE
        } else {
            binding.title.text = title[0]
            subtitle.text = title[1]
            subtitle.visibility = View.VISIBLE
        }

        findButton.visibility = View.GONE
    }

    override fun fillHolder(context: Context, myFsEmptyItemViewHolder: MyFsEmptyScreenBinding, myFsEmptyScreenModel: MyFsEmptyScreenModel) {
        val (tab, findOption) = myFsEmptyScreenModel
        if (findOption) {
            if (tab == Tab.NEWS) {
                fillWithFindOption(myFsEmptyItemViewHolder, R.string.PHP_TRANS_PORTABLE_MYFS_NEWS_EMPTY_TITLE, R.string.PHP_TRANS_PORTABLE_MYFS_NEWS_EMPTY_SUBTITLE)
            } else {
                fillWithFindOption(myFsEmptyItemViewHolder)
            }
        } else {
            // TIMELINE and TEAMS share the teams-not-found texts. GAMES splits one string into two
            // lines, and NEWS and LIVE get a title only.
            when (tab) {
                Tab.TIMELINE, Tab.TEAMS -> fillWithoutFindOption(
                        myFsEmptyItemViewHolder,
                        R.string.PHP_TRANS_PORTABLE_MYFS_TEAMS_NOT_FOUND,
                        R.string.PHP_TRANS_PORTABLE_MYFS_TEAMS_EMPTY_SUBTITLE
                )
                Tab.GAMES -> fillEmptyGames(myFsEmptyItemViewHolder, R.string.PHP_TRANS_PORTABLE_MYGAMES_MATCH_LIST_NOT_FOUND)
                Tab.NEWS -> fillWithoutFindOption(myFsEmptyItemViewHolder, R.string.PHP_TRANS_PORTABLE_MYFS_NEWS_NOT_FOUND)
                Tab.LIVE -> fillWithoutFindOption(myFsEmptyItemViewHolder, R.string.PHP_TRANS_MATCH_LIST_NOT_FOUND_LIVE)
                // The edit list has no texts of its own here: the row is left as it is, as the
                // older compilers' non-exhaustive when left it.
                Tab.EDIT_MY_TEAMS -> Unit
            }
        }
    }
}
