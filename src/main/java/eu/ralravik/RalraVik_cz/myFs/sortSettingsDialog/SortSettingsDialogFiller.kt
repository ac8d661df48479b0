/*
 * Fills the sort-settings dialog. It seeds two switches from the repository's current values, sets
 * their translated labels, makes the close button dismiss, pins the window to the bottom and
 * installs the content view. The change listeners are installed only after the switches are
 * seeded. Each later change toggles the matching repository setting and reports the new state with
 * a timestamp in seconds.
 */
package eu.ralravik.RalraVik_cz.myFs.sortSettingsDialog

import android.view.Gravity

import androidx.appcompat.app.AlertDialog

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.DialogMyfsSortSettingsBinding
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

/**
 * currentTimeGetter returns milliseconds and defaults to the wall clock, so passing another
 * function fixes the timestamp that is sent with each event.
 */
class SortSettingsDialogFiller (
    private val translate: Translate,
    private val repository: MyFSSettingsRepository,
    private val analytics: Analytics,
    private val currentTimeGetter: () -> Long = { System.currentTimeMillis() }) {

    fun fill(dialog: AlertDialog, dialogHolder: DialogMyfsSortSettingsBinding) {
        // Seeding happens before any change listener exists on the inner switches.
        dialogHolder.switchSortBySport.setChecked(repository.sortBySport.value)
        dialogHolder.switchSortBySport.switchLabel.text = translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_SORT_BY_SPORT)
        dialogHolder.switchSplitGamesAndTeams.setChecked(repository.splitGamesAndTeams.value)
        dialogHolder.switchSplitGamesAndTeams.switchLabel.text = translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_SPLIT_GAMES_AND_TEAMS)
        dialogHolder.switchSplitGamesAndTeams.switchExtraInfo.text = translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_SPLIT_GAMES_AND_TEAMS_INFO)

        dialogHolder.closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setGravity(Gravity.BOTTOM)

        dialog.setView(dialogHolder.root)

        // toggleSort flips the stored value rather than writing isChecked, so the switch and the
        // repository stay aligned only while every change to this switch passes through this
        // listener.
        dialogHolder.switchSortBySport
            .switch.setOnCheckedChangeListener { _, isChecked ->
                repository.toggleSort()
                // Integer division drops the milliseconds: 1700000000123 / 1000 gives 1700000000.
                analytics.setEventParameter(AnalyticsEvent.Key.ENABLED, isChecked)
                    .setEventParameter(
                        AnalyticsEvent.Key.TIMESTAMP,
                        currentTimeGetter.invoke() / 1000
                    )
                    .trackEvent(AnalyticsEvent.Type.SETT_ORDER_BY)
        }

        // This works the same way as the sort switch, but it calls toggleSplit and reports
        // SETT_SPLIT_TEAMS.
        dialogHolder.switchSplitGamesAndTeams
            .switch.setOnCheckedChangeListener { _, isChecked ->
                repository.toggleSplit()
                analytics.setEventParameter(AnalyticsEvent.Key.ENABLED, isChecked)
                    .setEventParameter(
                        AnalyticsEvent.Key.TIMESTAMP,
                        currentTimeGetter.invoke() / 1000
                    )
                    .trackEvent(AnalyticsEvent.Type.SETT_SPLIT_TEAMS)
        }
    }
}
