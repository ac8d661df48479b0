package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.LayoutInflater

import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.databinding.ChangeSportBottomSheetLayoutBinding
import eu.ralravik.core.translate.Translate

import javax.inject.Inject

/**
 * Makes the sport picker of the main screen: a bottom sheet listing the sports, loaded from the
 * sport list.
 */
class MenuFactory @Inject constructor(private val translate: Translate) {

    /**
     * In split-screen mode the sports also stand in the left menu; the sheet is the same in both
     * modes.
     */
    @Suppress("UNUSED_PARAMETER")
    fun makeInstance(activity: EventListActivity, useSplitScreen: Boolean): Menu =
        ChangeSportSheetMenuPresenter(
            activity,
            SportMenuDataProvider(activity, LeftMenuAdapterDataProvider(translate)),
            ChangeSportBottomSheetLayoutBinding.inflate(LayoutInflater.from(activity))
        )
}
