/*
 * Builds Intents that open the event-list activity for a resolved app link, either switching to a
 * main tab or showing a news article. The activity target, Bundle creation and IntentFiller are
 * constructor parameters with defaults, so each can be swapped independently.
 */
package eu.ralravik.RalraVik_cz.appLinks

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFillerImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl
import eu.ralravik.multiplatform.navigation.MainTab
import eu.ralravik.news.NewsFragment

class NavigationAppLinksIntentProvider(
    private val intentFiller: IntentFiller = IntentFillerImpl(),
    private val eventListActivityIntentProvider: (Activity) -> Intent = { oldActivity: Activity ->
        Intent(oldActivity, NavigatorImpl.EVENT_LIST_ACTIVITY_CLASS)
    },
    private val bundleFactory: () -> Bundle = { Bundle() },
) {

    // Tab, sport and day travel as separate extras. Sport and day are added only when non-null,
    // and the settings bundle stays empty.
    fun provideMainTabIntent(oldActivity: Activity, appLinksModel: AppLinksModel, sportId: Int?, mainTab: MainTab): Intent {
        val intent = eventListActivityIntentProvider(oldActivity)

        val settingsBundle = bundleFactory()
        intent.putExtra("ACTIVITY_SETTINGS_BUNDLE", settingsBundle)

        intent.putExtra("ARG_CHANGE_MAIN_TAB", mainTab.id)

        sportId?.let {
            intent.putExtra("ARG_CHANGE_SPORT", it)
        }
        appLinksModel.dayOffset?.let {
            intent.putExtra("ARG_CHANGE_DAY", it)
        }

        return intent
    }

    // The article id taken from entityId goes into a fresh Bundle, which IntentFiller places on
    // the intent together with NewsFragment and its tag.
    fun provideNewsArticleIntent(oldActivity: Activity, appLinksModel: AppLinksModel): Intent {
        val intent = eventListActivityIntentProvider(oldActivity)
        intentFiller.fill(
            intent,
            NewsFragment::class.java,
            "tag_news_fragment",
            bundleFactory().also {
                it.putString("ARG_NEWS_ARTICLE_ID", appLinksModel.entityId)
            },
            0,
            0,
            null
        )
        return intent
    }
}
