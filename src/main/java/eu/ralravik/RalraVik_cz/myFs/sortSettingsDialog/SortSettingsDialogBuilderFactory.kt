/*
 * Builds a new SortSettingsDialogBuilder on each createBuilder call, passing the activity,
 * translation, settings repository and analytics straight to its constructor.
 */
package eu.ralravik.RalraVik_cz.myFs.sortSettingsDialog

import android.app.Activity

import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics

class SortSettingsDialogBuilderFactory {

    fun createBuilder(
        activity: Activity,
        translate: Translate,
        repository: MyFSSettingsRepository,
        analytics: Analytics
    ) = SortSettingsDialogBuilder(activity, translate, repository, analytics)
}
