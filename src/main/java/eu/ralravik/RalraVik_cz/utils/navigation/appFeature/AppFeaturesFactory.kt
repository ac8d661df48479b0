/*
 * Builds the ordered list of navigation features from shared dependencies. RaceStageAppFeature and
 * LeaguePageAppFeature both require a sport id and differ only in the stage-id extra, so an intent
 * carrying both stage ids is accepted by both. BaseAppFeature, which accepts every intent, comes
 * last.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature

import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.notification.dataCustom.StorageEventData

object AppFeaturesFactory {
    fun makeAll(
        analytics: Analytics,
        intentFiller: IntentFiller,
        survicateManager: SurvicateManager,
        detailVersionResolver: DetailVersionResolver,
        storageEventData: StorageEventData
    ): List<AppFeature> = listOf(
        RaceStageAppFeature(analytics, intentFiller, storageEventData),
        LeaguePageAppFeature(analytics, intentFiller),
        SportChangeAppFeature(analytics, survicateManager),
        DetailAppFeature(analytics, intentFiller, detailVersionResolver, storageEventData),
        ShortcutsSportOpenerAppFeature(analytics, survicateManager),
        ShortcutsMainTabOpenerAppFeature(analytics),
        BaseAppFeature()
    )
}
