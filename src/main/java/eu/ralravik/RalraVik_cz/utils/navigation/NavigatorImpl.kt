/*
 * Turns shared-module Destination values into Android navigation, either by building Intents or by
 * queuing tasks on ActivityTaskQueue that run against an LsFragmentActivity. Most in-app
 * destinations become an Intent to EventListActivity: IntentFiller writes the fragment class, tag
 * and arguments, addNotificationId stamps a settings bundle, ActivityLauncher starts it, and an
 * analytics screen event is tracked with the same ids. Queued tasks are used where the current
 * activity decides the outcome: switching the tab of an already open detail, reusing an open
 * NewsFragment, or starting screens that need an Activity. External links are checked with
 * CallableActivitiesValidator before startActivity; when no handler is found, the code logs a
 * remote non-fatal and shows a toast instead.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import eu.ralravik.RalraVik_cz.ActivityTaskQueue
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.FeedbackActivity
import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.StackFragment
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment
import eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.RalraVik_cz.utils.adapter.toNonMP
import eu.ralravik.RalraVik_cz.utils.intent.CallableActivitiesValidator
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.util.Log
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import eu.ralravik.multiplatform.user.login.LoginStartDestination
import eu.ralravik.news.NewsFragment

/**
 * The single entry point is navigateTo; every other method is private. participantPageEnabled is
 * read on every participant or player request rather than captured once, so a change in the flag
 * applies to the next navigation. loginPageNavigator is the only dependency with a default.
 */
class NavigatorImpl(
    internal val context: Context,
    private val activityTaskQueue: ActivityTaskQueue,
    internal val intentFiller: IntentFiller,
    private val notificationIdHolder: NotificationIdHolder,
    private val analytics: Analytics,
    internal val activityLauncher: ActivityLauncher,
    private val detailVersionResolver: DetailVersionResolver,
    private val participantPageEnabled: () -> Boolean,
    private val configResolver: ConfigResolver,
    private val loginPageNavigator: LoginPageNavigator = LoginPageNavigator(),
    private val callableActivitiesValidator: CallableActivitiesValidator,
    private val logger: Log,
    private val sharedToast: SharedToast
) : Navigator {

    /**
     * Matches from the first ".d" in the package name to its end. For example,
     * "com.example.app.debug" becomes "com.example.app" once the match is removed.
     */
    private val notProdPackageRegex by lazy { Regex("\\.d.*$") }

    /**
     * Every branch delegates to one show method. Only DetailPage, LeaguePage and RaceStagePage
     * convert openedFrom for analytics, and only the tabbed DetailPage path keeps the
     * multiplatform OpenedFrom itself.
     */
    override fun navigateTo(dest: Destination, openedFrom: OpenedFrom) {
        when (dest) {
            is Destination.DetailPage ->
                dest.tab?.let {
                    // The let block returns Unit, which is never null, so the elvis branch runs
                    // only when dest.tab is null. With a tab, the queued path can reuse an open
                    // detail. Without one, the detail is started directly and openedFrom is passed
                    // as its analytics value.
                    showDetailPage(dest.eventId, dest.sportId, it.toNonMP(), openedFrom)
                } ?: showDetailPage(dest.eventId, dest.sportId, openedFrom.toNonMP())
            is Destination.DetailNoDuelPage ->
                showDetailNoDuelPage(dest.eventParticipantId, dest.eventId, dest.sportId)
            is Destination.ParticipantPage ->
                showParticipantPage(dest.participantId, dest.sportId)
            is Destination.PlayerPage ->
                showPlayerPage(dest.playerId, dest.sportId)
            is Destination.LeaguePage ->
                showLeaguePage(dest.sportId, dest.tournamentStageId, dest.tournamentId, dest.tournamentTemplateId, openedFrom.toNonMP())
            is Destination.LeagueStagesPage ->
                showLeagueStagesPage(dest.sportId, dest.tournamentId, dest.tournamentTemplateId)
            is Destination.RaceStagePage ->
                showRaceStagePage(dest.sportId, dest.tournamentStageId, openedFrom.toNonMP())
            is Destination.WebViewPage ->
                showWebViewPage(dest.url, dest.asNewTask, dest.showUrl, dest.title)
            is Destination.LoginPage ->
                showLoginPage(dest.loginStartDestination)
            is Destination.NotificationsBySportSettingsPage ->
                showNotificationBySportSettingsPage(dest.sportId)
            is Destination.SettingsPage -> showSettingsPage()
            is Destination.GoToUrl ->
                goToUrl(dest.url, dest.asNewTask)
            is Destination.StorePage ->
                showStorePage(dest.bypassNotProdPackage)
            is Destination.FeedbackPage -> showFeedbackPage(dest.feedbackPurpose)
            is Destination.NewsArticleDetail -> showNewsPage(dest)
            is Destination.NewsEntity -> showNewsPage(dest)
            is Destination.MainScreen -> showMainTab(dest)
        }
    }

    /**
     * Returns to the main tab screen. An empty settings bundle is sent, so no notification id is
     * added here.
     */
    private fun showMainTab(screen: Destination.MainScreen) {
        val intent = Intent()
        intent.putExtra(ACTIVITY_SETTINGS_BUNDLE, Bundle())
        intent.setClass(context, EVENT_LIST_ACTIVITY_CLASS)
        // With CLEAR_TOP and SINGLE_TOP, an existing EventListActivity in the task is brought
        // forward with the activities above it cleared. That existing instance gets the tab, sport
        // and day extras through a new intent instead of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("ARG_CHANGE_MAIN_TAB", screen.mainTab.id)
        // The sport and day extras are added only when present, so the receiver must treat a
        // missing key as "keep the current value".
        screen.sportId?.let { intent.putExtra("ARG_CHANGE_SPORT", it.toInt()) }
        screen.dayOffset?.let { intent.putExtra("ARG_CHANGE_DAY", it.toInt()) }
        activityLauncher.start(intent, EVENT_LIST_ACTIVITY_CLASS)
    }

    /**
     * This runs as a queued task because the decision depends on which activity is current when
     * the task runs, not when navigateTo was called.
     */
    private fun showDetailPage(
        eventId: String,
        sportId: Int,
        startOnTab: EventEntity.DetailTabs,
        openedFrom: OpenedFrom
    ) {
        activityTaskQueue.addTask(object : LsFragmentActivity.ActivityTaskQueue.Task {
            override fun run(lsFragmentActivity: LsFragmentActivity) {

                if (lsFragmentActivity is EventListActivity) {
                    // If the same event detail is already on screen in the same sport, only the
                    // tab changes. The early return skips both the new Intent and the analytics
                    // event. tabSelector may be null, and then nothing visible happens.
                    if (isSameDetailOpened(lsFragmentActivity, sportId, eventId)) {
                        lsFragmentActivity.tabSelector?.setSelectedTab(startOnTab)
                        return
                    }
                }

                showDifferentDetailPage(eventId, sportId, startOnTab, openedFrom)
            }
        })
    }

    @SuppressLint("VisibleForTests")
    private fun isSameDetailOpened(activity: EventListActivity, sportId: Int, eventId: String): Boolean {
        // Both the sport and the fragment tag must match. The tag is built with a null participant
        // id, so a no-duel participant detail for the same event never counts as the same detail.
        return activity.sport.id == sportId
                && activity.currentFragmentTag == FragmentFactory.makeEventTag(eventId, null)
    }

    private fun showDifferentDetailPage(eventId: String, sportId: Int, startOnTab: EventEntity.DetailTabs, openedFrom: OpenedFrom) {
        val i = Intent(context, EVENT_LIST_ACTIVITY_CLASS)
        addNotificationId(i)

        // From news, the plain filler is used with KEEP_PREV_FRAGMENT, so the news fragment can
        // stay behind the detail. From anywhere else, the filler is wrapped in ClearTaskDecorator
        // and no fragment flag is passed.
        val filler = if (openedFrom == OpenedFrom.NEWS) intentFiller else ClearTaskDecorator(intentFiller)

        filler.fill(
            i,
            FragmentFactory.getDetailFragmentClass(false, sportId, detailVersionResolver),
            FragmentFactory.makeEventTag(eventId, null),
            FragmentFactory.makeEventArguments(eventId, null, sportId, 0, startOnTab),
            0,
            sportId,
            if (openedFrom == OpenedFrom.NEWS) StackFragment.FragmentFlags.KEEP_PREV_FRAGMENT else null
        )

        // Analytics is tracked only after the launch call returns. The FROM value is the analytics
        // form of openedFrom, taken from its name.
        activityLauncher.start(i, EVENT_LIST_ACTIVITY_CLASS)

        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventId)
            .setEventParameter(AnalyticsEvent.Key.FROM, openedFrom.toNonMP().name)
            .trackEvent(AnalyticsEvent.Type.SCN_EVENT)
    }

    /**
     * The participant id goes into showDetail, where it selects the no-duel fragment class and
     * becomes part of the tag. The event id is not sent to analytics here, only the sport and
     * participant ids.
     */
    private fun showDetailNoDuelPage(eventParticipantId: String, eventId: String, sportId: Int) {
        showDetail(eventId, eventParticipantId, sportId)

        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.EVENT_PARTICIPANT_ID, eventParticipantId)
            .trackEvent(AnalyticsEvent.Type.SCN_RACE_PARTICIPANT)
    }

    /**
     * The untabbed detail path launches right away with no same-detail check, so an already open
     * detail for this event is opened again.
     */
    private fun showDetailPage(eventId: String, sportId: Int, from: AnalyticsEvent.ValueFrom) {
        showDetail(eventId, null, sportId)

        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventId)
            .setEventParameter(AnalyticsEvent.Key.FROM, from.name)
            .trackEvent(AnalyticsEvent.Type.SCN_EVENT)
    }

    /**
     * A non-null eventParticipantId selects the no-duel detail class and is also written into the
     * tag and arguments. A null one gives the duel detail, with a tag equal to the one
     * isSameDetailOpened compares against.
     */
    private fun showDetail(eventId: String, eventParticipantId: String?, sportId: Int) {
        val i = Intent(context, EVENT_LIST_ACTIVITY_CLASS)
        addNotificationId(i)
        intentFiller.fill(
            i,
            FragmentFactory.getDetailFragmentClass(eventParticipantId != null, sportId, detailVersionResolver),
            FragmentFactory.makeEventTag(eventId, eventParticipantId),
            FragmentFactory.makeEventArguments(eventId, eventParticipantId, sportId, 0),
            0,
            sportId,
            null
        )

        activityLauncher.start(i, EVENT_LIST_ACTIVITY_CLASS)
    }

    private fun showParticipantPage(participantId: String, sportId: Int) {
        // When participant pages are disabled, the method returns silently: no Intent, no
        // analytics and no user feedback.
        if (!participantPageEnabled()) return

        val i = Intent(context, EVENT_LIST_ACTIVITY_CLASS)
        addNotificationId(i)

        intentFiller.fill(
            i,
            ParentFragment::class.java,
            FragmentFactory.makeParticipantTag(participantId),
            FragmentFactory.makeParticipantArguments(participantId, sportId),
            0,
            sportId,
            null
        )

        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.PARTICIPANT_ID, participantId)
            .trackEvent(AnalyticsEvent.Type.SCN_PARTICIPANT)

        activityLauncher.start(i, EVENT_LIST_ACTIVITY_CLASS)
    }

    private fun showPlayerPage(playerId: String, sportId: Int) {
        // Two checks gate the player page: the participant flag, and a non-null playerPage in the
        // duel settings for this sport. If either check fails, the request is dropped without
        // analytics.
        if (!participantPageEnabled() ||
            configResolver.forSettings(Settings.getForDuel(sportId)).playerPage == null
        ) return

        val i = Intent(context, EVENT_LIST_ACTIVITY_CLASS)
        addNotificationId(i)

        intentFiller.fill(
            i,
            ParentFragment::class.java,
            FragmentFactory.makePlayerTag(playerId),
            FragmentFactory.makePlayerArguments(playerId, sportId),
            0,
            sportId,
            null
        )

        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.PLAYER_ID, playerId)
            .trackEvent(AnalyticsEvent.Type.SCN_PLAYER)

        activityLauncher.start(i, EVENT_LIST_ACTIVITY_CLASS)
    }

    private fun showLeaguePage(
        sportId: Int,
        tournamentStageId: String,
        tournamentId: String,
        tournamentTemplateId: String,
        from: AnalyticsEvent.ValueFrom
    ) {
        val intent = Intent(context, EVENT_LIST_ACTIVITY_CLASS)
        // REORDER_TO_FRONT brings an existing EventListActivity instance to the front instead of
        // creating another one. The flags are assigned rather than added, so any flags set earlier
        // on this intent are replaced.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        addNotificationId(intent)

        // Only the stage id shapes the fragment tag and arguments. tournamentId and
        // tournamentTemplateId are used only in the analytics event below.
        intentFiller.fill(
            intent,
            LeaguePageFragment::class.java,
            LeaguePageFragment.getTag(tournamentStageId),
            LeaguePageFragment.makeArguments(sportId, tournamentStageId),
            0,
            sportId,
            null
        )

        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_ID, tournamentId)
            .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, tournamentTemplateId)
            .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, tournamentStageId)
            .setEventParameter(AnalyticsEvent.Key.FROM, from.name)
            .trackEvent(AnalyticsEvent.Type.SCN_TOURNAMENT)

        activityLauncher.start(intent, EVENT_LIST_ACTIVITY_CLASS)
    }

    private fun showLeagueStagesPage(sportId: Int, tournamentId: String, tournamentTemplateId: String) {
        val intent = Intent(context, EVENT_LIST_ACTIVITY_CLASS)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        addNotificationId(intent)

        // The tag is built from sport and tournament, so opening the same tournament again gives
        // the same tag. tournamentTemplateId reaches analytics only.
        intentFiller.fill(
            intent,
            StageListFragment::class.java,
            StageListFragment.makeTag(sportId, tournamentId),
            StageListFragment.makeArguments(sportId, tournamentId),
            0,
            sportId,
            null
        )

        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, tournamentTemplateId)
            .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_ID, tournamentId)
            .trackEvent(AnalyticsEvent.Type.SCN_STANDINGS_TOURNAMENT_STAGE_LIST)

        activityLauncher.start(intent, EVENT_LIST_ACTIVITY_CLASS)
    }

    private fun showRaceStagePage(sportId: Int, tournamentStageId: String, from: AnalyticsEvent.ValueFrom) {
        // The arguments are built, and the analytics event is tracked, before the task is queued.
        // So the race screen is counted even if the task later runs on an activity that cannot
        // show it.
        val arguments = EventListFragment.makeArgumentsForStageEvents(
            sportId,
            MainTabs.MATCHES,
            tournamentStageId
        )

        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, tournamentStageId)
            .setEventParameter(AnalyticsEvent.Key.FROM, from.name)
            .trackEvent(AnalyticsEvent.Type.SCN_RACE)

        // The safe cast makes this a no-op when the current activity is not an EventListActivity.
        // In that case no fragment is shown and no fallback Intent is sent.
        activityTaskQueue.addTask { lsFragmentActivity ->
            (lsFragmentActivity as? EventListActivity)?.onItemSelected(
                EventListFragment::class.java,
                EventListFragment.makeTagForStageEvents(MainTabs.MATCHES, sportId, tournamentStageId),
                arguments,
                true
            )
        }
    }

    private fun showLoginPage(loginStartDestination: LoginStartDestination) {
        // All login routing is left to LoginPageNavigator, which needs the live activity, so it
        // runs as a queued task.
        activityTaskQueue.addTask(object : LsFragmentActivity.ActivityTaskQueue.Task {
            override fun run(lsFragmentActivity: LsFragmentActivity) {
                loginPageNavigator.navigate(lsFragmentActivity, loginStartDestination)
            }
        })
    }

    private fun showNotificationBySportSettingsPage(sportId: Int) {
        // The current activity is both the Intent context and the caller of
        // startActivityForResult, so request code 1 comes back to that activity's
        // onActivityResult.
        activityTaskQueue.addTask { lsFragmentActivity ->
            val intent = Intent(lsFragmentActivity, SettingsSportNotificationsBySportActivity::class.java)
            intent.putExtra("ATTRIBUTE_SPORT_ID", sportId)
            intent.putExtra(
                "ATTRIBUTE_SETTING_TYPE",
                SportSettingsDataHolderFactory.SettingsTypes.NOTIFICATIONS_BY_SPORT
            )
            lsFragmentActivity.startActivityForResult(intent, 1)
        }
    }

    private fun showSettingsPage() {
        val i = Intent(context, SettingsActivity::class.java)
        activityLauncher.start(i, SettingsActivity::class.java)
    }

    /**
     * Uri.parse does not reject malformed text, so the validator check below decides whether
     * anything is launched. Without asNewTask, context.startActivity only succeeds when context is
     * an Activity, because Android requires FLAG_ACTIVITY_NEW_TASK otherwise.
     */
    private fun goToUrl(url: String, asNewTask: Boolean) {
        val uri = Uri.parse(url)
        val i = Intent(Intent.ACTION_VIEW, uri)
        if (asNewTask) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        if (callableActivitiesValidator.validate(context, i)) {
            context.startActivity(i)
        } else {
            // When no activity can handle the URL, the failure is reported remotely as non-fatal
            // and the user sees a long toast. No exception escapes to the caller.
            logger.platformLogger.invoke(
                Log.Level.REMOTE_NON_FATAL,
                "GoToUrl",
                "Could not open url $url"
            )
            sharedToast.showToast(context.getString(R.string.PHP_TRANS_USER_SERVER_ERROR), Toast.LENGTH_LONG)
        }
    }

    /**
     * The package name is modified only when bypassNotProdPackage is true and the regex finds a
     * match. Otherwise the running package name is used unchanged.
     */
    private fun showStorePage(bypassNotProdPackage: Boolean) {
        var fullPackageWithSuffix = context.packageName
        if (bypassNotProdPackage) {
            val matchResult = notProdPackageRegex.containsMatchIn(fullPackageWithSuffix)
            if (matchResult) { // strip the non-production package suffix
                fullPackageWithSuffix = fullPackageWithSuffix.replace(notProdPackageRegex, "")
            }
        }
        try {
            // The market URI is used when some app can handle it; otherwise the web store URL is
            // used. Both go through goToUrl as a new task, which validates the chosen URI again
            // before starting it.
            if (callableActivitiesValidator.validate(context, Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + fullPackageWithSuffix)))) {
                goToUrl(MARKET_URI + fullPackageWithSuffix, true)
            } else {
                goToUrl(GP_STORE_URL + fullPackageWithSuffix, true)
            }
        } catch (notFound: ActivityNotFoundException) {
            goToUrl(GP_STORE_URL + fullPackageWithSuffix, true)
        }
    }

    private fun showFeedbackPage(feedbackPurpose: String) {
        // The purpose string is passed under a fully qualified extra key. The Intent is started
        // through ActivityLauncher with FeedbackActivity as its class.
        activityLauncher.start(
            Intent(context, FeedbackActivity::class.java).also {
                it.putExtra("eu.ralravik.RalraVik_cz.FEEDBACK_PURPOSE", feedbackPurpose)
            },
            FeedbackActivity::class.java
        )
    }

    /**
     * Unlike most in-app screens, this one is started directly with context.startActivity, without
     * ActivityLauncher. The new-task rule from goToUrl therefore applies here too.
     */
    private fun showWebViewPage(url: String, asNewTask: Boolean, showUrl: Boolean, title: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("ARG_URL", url)
        intent.putExtra("ARG_SHOW_URL", showUrl)
        if (asNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The title extra is written only when a title is given, so the web view must handle a
        // missing ARG_TITLE.
        title?.let { intent.putExtra("ARG_TITLE", it) }

        context.startActivity(intent)
    }

    private fun showNewsPage(destination: Destination) {
        activityTaskQueue.addTask { lsFragmentActivity ->
            val newsFragment = (lsFragmentActivity as? EventListActivity)?.topFragment

            if (newsFragment is NewsFragment) {
                newsFragment.navigateTo(destination, false)
            } else {
                // Otherwise a NewsFragment is opened in EventListActivity under a fixed tag with
                // sport id 0, carrying the article id when there is one.
                val i = Intent(context, EVENT_LIST_ACTIVITY_CLASS)
                intentFiller.fill(
                    i,
                    NewsFragment::class.java,
                    "tag_news_fragment",
                    Bundle().apply {
                        // For a NewsEntity destination the cast yields null, and a null article id
                        // is stored under the key.
                        putString("ARG_NEWS_ARTICLE_ID", (destination as? Destination.NewsArticleDetail)?.articleId)
                    },
                    0,
                    0,
                    null
                )
                activityLauncher.start(i, EVENT_LIST_ACTIVITY_CLASS)
            }
        }
    }

    /**
     * The id is one more than the last id held. For example, if the held ids end with 41, the
     * bundle carries 42. A new bundle is put under ACTIVITY_SETTINGS_BUNDLE, replacing any bundle
     * already stored under that key on the intent.
     */
    private fun addNotificationId(i: Intent) {
        Bundle().apply {
            putLong(ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID, notificationIdHolder.lastNotificationIds.last() + 1)
            i.putExtra(ACTIVITY_SETTINGS_BUNDLE, this)
        }
    }

    /**
     * These keys are shared with code that writes or reads the activity settings bundle and
     * extras. Renaming a value breaks any reader that still uses the old string.
     */
    companion object {
        const val ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB = "ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB"
        const val ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID = "ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID"
        const val ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID = "ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID"
        const val ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID = "ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID"

        const val ACTIVITY_SETTINGS_BUNDLE = "ACTIVITY_SETTINGS_BUNDLE"

        const val ACTIVITY_SETTINGS_BUNDLE_EVENT_ID = "ACTIVITY_SETTINGS_BUNDLE_EVENT_ID"
        const val ACTIVITY_SETTINGS_BUNDLE_SPORT_ID = "ACTIVITY_SETTINGS_BUNDLE_SPORT_ID"
        const val ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID = "ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID"
        const val ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_EVENT_ID = "ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_EVENT_ID"
        const val ACTIVITY_SETTINGS_BUNDLE_FORCE_RECREATE_NOTIFICATION_ID =
            "ACTIVITY_SETTINGS_BUNDLE_FORCE_RECREATE_NOTIFICATION_ID"
        const val ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER = "ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER"
        const val ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID = "ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID"
        const val ACTIVITY_SETTINGS_EXTRAS_TAB_ID = "ACTIVITY_SETTINGS_EXTRAS_TAB_ID"
        /**
         * The same class is both the Intent target and the class handed to ActivityLauncher, so
         * every EventListActivity launch names it twice.
         */
        val EVENT_LIST_ACTIVITY_CLASS: Class<out Activity> = EventListActivity::class.java
        private const val GP_STORE_URL = "https://play.google.com/store/apps/details?id="
        /**
         * MARKET_URI is public while the web store URL stays private. In this class, both are
         * completed by appending the package name.
         */
        const val MARKET_URI = "market://details?id="
    }
}
