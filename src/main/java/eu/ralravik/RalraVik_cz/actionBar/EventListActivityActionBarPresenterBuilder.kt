/*
 * Gathers the action bar items for the event list screen into a map keyed by item id, pairing each
 * item with its click handler. It also collects suspend jobs that watch the favorites repositories
 * and reconfigure the matching item whenever they emit. Callers chain the add methods, each of
 * which returns the builder, and then call build, which hands the presenter, the map and the jobs
 * to the factory. Adding the same item twice replaces its map entry, but the jobs list only grows,
 * so repeated calls stack collectors. The favorite toggles write through the repositories, then
 * show a translated toast and tell notificationsDisabledIconSync about the change.
 */
package eu.ralravik.RalraVik_cz.actionBar

import android.content.DialogInterface
import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.favorites.MyLeaguesToggleHandler
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository
import eu.ralravik.RalraVik_cz.multiplatform.asString
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl
import eu.ralravik.RalraVik_cz.view.ToastImpl
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.actionBar.ABTestSettingsIcon
import eu.ralravik.core.ui.actionBar.ActionBarItem
import eu.ralravik.core.ui.actionBar.ActionBarPosition
import eu.ralravik.core.ui.actionBar.ActionBarPresenter
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.sharedlib.config.ConfigResolver
import eu.ralravik.sharedlib.push.NotificationsDisabled
import eu.ralravik.sharedlib.push.NotificationsDisabledIconSync
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast
import kotlinx.coroutines.CoroutineScope

/**
 * Action bar presenter build for EventListActivity
 * Based on provided options, action bar items are created and linked to their handlers
 * All relevant repositories are associated via collectors to action bar items icons
 */

 class EventListActivityActionBarPresenterBuilder @JvmOverloads constructor(
    private val eventListActivity: EventListActivity,
    private val eventListActivityScreenshotHandler: EventListActivityScreenshotHandler? = null,
    private val contentContainer: ViewGroup? = null,
    private val notificationsDisabled: NotificationsDisabled? = null,
    private val translate :Translate = Translate.INSTANCE,
    private val iconResourceResolver: IconResourceResolver = IconResourceResolverImpl.getInstance(),
    private val settingsStorage: Settings = Settings.INSTANCE,
    private val eventListActivityActionBarHandler:  EventListActivityActionBarHandler = EventListActivityActionBarHandler(eventListActivity),
    private val analytics: Analytics =  AnalyticsProvider.instance,
    private val notificationsDisabledIconSync: NotificationsDisabledIconSync = NotificationsDisabledWrapper.getInstanceIconSync(),
    private val toast: CPToast = ToastImpl(),
    private val isMyTeamsLimitReached: () -> Boolean = { false },
    private val showLimitedAppsAlert: () -> Unit = ShowLimitedAppsAlert(eventListActivity),
    private val setDisableNotificationState: (id: String, startTime: Int, endTime: Int, disabled: Boolean) -> Unit = { id, startTime, endTime, disabled ->
        notificationsDisabled?.setDisabled(id, startTime, endTime, disabled, toast)
    },
    private val activityActionBarPresenterFactory: (
        actionBarPresenter: ActionBarPresenter,
        items: Map<Int, Pair<ActionBarItem, (ActionBarItem) -> Unit>>,
        jobs: List<suspend CoroutineScope.() -> Unit>
    ) -> ActivityActionBarPresenter = ::ActivityActionBarPresenter,
    private val myLeaguesToggleHandler: MyLeaguesToggleHandler = MyLeaguesToggleHandler(
        myLeaguesRepository = eventListActivity.favoritesRepository.myLeaguesRepository,
        analytics = analytics,
        translate = translate,
        survicateManager = eventListActivity.survicateManager,
        showToast = { message -> toast.show(message, CPToast.Duration.SHORT) }
    ),
) {
    // Read once from the activity at construction. Both build and every collector job use this
    // same presenter, so the id given to configure must match the key the item was stored under.
    internal val actionBarPresenter: ActionBarPresenter = eventListActivity.actionBarPresenter
    internal val favoritesRepository: FavoritesRepository = eventListActivity.favoritesRepository

    // Each key equals the id passed as the last numeric argument of its item, which is how
    // configure(id) in the jobs finds it. The value pairs the item's initial state with a handler
    // that receives the clicked item.
    private val actionBarItems = mutableMapOf<Int, Pair<ActionBarItem, (ActionBarItem) -> Unit>>()
    // Stored only; nothing here launches them. Each lambda has a CoroutineScope receiver and runs
    // only when the built presenter starts it.
    private val jobs = mutableListOf<suspend CoroutineScope.() -> Unit>()

    // Returns false when notificationsDisabled is null. Otherwise the button is visible only if
    // the sport, time and my-games/my-teams checks all pass, and && skips the later checks once
    // one fails.
    internal fun isDisableNotificationButtonVisible(data: DisabledNotificationEventData) =
        notificationsDisabled?.let { notDis: NotificationsDisabled ->
            notDis.canDisableForSport(
                data.sportId,
                data.isDuel
            ) &&
                    notDis.canDisableForTime(data.startTime, data.endTime) &&
                    notDis.canDisableForMyGamesOrMyTeams(data.id, data.participants)
        } ?: false

    // Called with the state read after the toggle. Only additions are tracked in analytics, while
    // both additions and removals get a toast and a sync of the notification icon for that id.
    private fun reportChange(sportId: Int, id: String, favorite: Boolean) {
        if (favorite) {
            analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                .setEventParameter(AnalyticsEvent.Key.PARTICIPANT_ID, id)
                .trackEvent(AnalyticsEvent.Type.ADD_MY_TEAMS)
        }

        // For example, favorite=true selects the ADDED text and false selects REMOVED.
        val messageKey = if (favorite)
            eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_PORTABLE_MYFS_ADDED else
            eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_PORTABLE_MYFS_REMOVED

        val message = translate.get(messageKey)
        toast.show(message, CPToast.Duration.SHORT)

        notificationsDisabledIconSync.onMyTeamsChanged(id)
    }

    // Maps the sport's default sharedlib settings to its menu icon id, then resolves it through
    // iconResourceResolver. resolveSportName reads from the multiplatform config instead.
    private fun resolveSportIcon(sportId: Int) = iconResourceResolver.resolve(
        ConfigResolver.getInstance().forSettings(
            eu.ralravik.sharedlib.config.Settings.getDefaultFor(
                sportId
            )
        ).menu().iconResId()
    )

    // Has three paths. An existing favorite asks for confirmation before removal. A new team while
    // the limit is reached only shows a notice and changes nothing. Any other case adds the team
    // at once. With the default isMyTeamsLimitReached the limit path is never taken.
    private fun toggleFavoriteTeam(id: String, sportId: Int) {
        if (favoritesRepository.myTeamsRepository.isFavorite(id)) {
            eventListActivity.dialogFactory.showAnswerDialog(
                translate.get(eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_PORTABLE_MYFS_REMOVE_PROMPT),
                translate.get(eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_PORTABLE_BUTTON_REMOVE),
                translate.get(eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_PORTABLE_BUTTON_NO),
                { di, b ->
                    if (b == DialogInterface.BUTTON_POSITIVE) {
                        // Toggles only on the positive button. isFavorite is then re-read, so a
                        // removal reports false and shows the removed message.
                        favoritesRepository.myTeamsRepository.toggle(MyTeams.Entry(id, sportId))
                        reportChange(
                            sportId,
                            id,
                            favoritesRepository.myTeamsRepository.isFavorite(id)
                        )
                    }
                    // Dismisses the dialog whichever button was pressed, including the negative
                    // one.
                    di.dismiss()
                },
                { di -> di.dismiss() }
            )
        } else if (isMyTeamsLimitReached()) {
            // limit reached
            eventListActivity.dialogFactory.showAnswerDialog(
                translate.get(eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_MY_TEAMS_LIMIT_REACHED),
                translate.get(eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_OK),
                null,
                { di, _ -> di.dismiss() },
                null
            )
        } else {
            // The team was not a favorite, so after the toggle isFavorite is expected to be true
            // and reportChange shows the added message.
            favoritesRepository.myTeamsRepository.toggle(MyTeams.Entry(id, sportId))
            reportChange(
                sportId,
                id,
                favoritesRepository.myTeamsRepository.isFavorite(id)
            )

            // push notifications are on, including those for my teams
            if (settingsStorage.getBool(Settings.Keys.PUSH_ENABLED) &&
                settingsStorage.getBool(Settings.Keys.PUSH_MYTEAMS_ENABLED)
            )
                // Runs only after an addition with both push settings on. A removal through the
                // confirmation dialog never reaches this call.
                showLimitedAppsAlert()
        }
    }

    // Toggles first and then reads the new state. For example, an entry that was not a favorite
    // becomes one, isFavorite returns true and MATCH_ADDED is shown.
    private fun toggleMyGame(entry: MyGames.Entry) {
        favoritesRepository.myGamesRepository.toggle(entry)

        val messageKey = if (favoritesRepository.myGamesRepository.isFavorite(entry))
            eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_PORTABLE_MYFS_MATCH_ADDED else
            eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_PORTABLE_MYFS_MATCH_REMOVED

        val message = translate.get(messageKey)
        toast.show(message, CPToast.Duration.SHORT)

        notificationsDisabledIconSync.onMyGamesChanged(entry.id)
    }

    /**
     * Adds back button
     */
    fun addBackButton(): EventListActivityActionBarPresenterBuilder {
        // Placed on the left, visible and unselected. The handler ignores the clicked item.
        actionBarItems[5] = ActionBarItem.Button(
            ActionBarPosition.LEFT,
            true,
            false,
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_back_1,
            5
        ) to { eventListActivityActionBarHandler.back() }
        return this
    }

    /**
     * Creates disable notification button.
     * Button is reconfigured whenever my games or my teams change
     */
    fun addDisableNotificationButton(eventData: DisabledNotificationEventData): EventListActivityActionBarPresenterBuilder {
        // Fails before anything is registered. Because this is a private val, the check also
        // smart-casts it to non-null for the click lambda below.
        notificationsDisabled ?: throw IllegalArgumentException("notificationsDisabled object not provided")


        // Whenever the my-games flow emits, visibility and selection are both recomputed and the
        // emitted value is ignored, because canDisableForMyGamesOrMyTeams depends on my games.
        jobs.add {
            favoritesRepository.myGamesRepository.all.collect { _ ->
                actionBarPresenter.configure<ActionBarItem.Button>(14) {
                    copy(
                        isVisible = isDisableNotificationButtonVisible(eventData),
                        isSelected = isDisableNotificationButtonSelected(eventData.id)
                    )
                }
            }
        }
        // Does the same for my-teams ids, since visibility also depends on the team participants
        // being favorites.
        jobs.add {
            favoritesRepository.myTeamsRepository.ids.collect { _ ->
                actionBarPresenter.configure<ActionBarItem.Button>(14) {
                    copy(
                        isVisible = isDisableNotificationButtonVisible(eventData),
                        isSelected = isDisableNotificationButtonSelected(eventData.id)
                    )
                }
            }
        }
        // The initial visibility and selection are computed now, at add time. After that, only the
        // jobs above and the click handler keep them current.
        actionBarItems[14] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            isDisableNotificationButtonVisible(eventData),
            isDisableNotificationButtonSelected(eventData.id),
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_notification_on,
            14,
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_notification_off
        ) to {
            // Flips the current state by passing the negation of isDisabled(id). By default this
            // calls notificationsDisabled.setDisabled with the toast. Neither collector job
            // watches this state, so the reconfigure below is the only refresh after a click.
            setDisableNotificationState(
                eventData.id,
                eventData.startTime,
                eventData.endTime,
                !notificationsDisabled.isDisabled(eventData.id)
            )
            // State changed, so, reconfigure button:
            actionBarPresenter.configure<ActionBarItem.Button>(14) {
                copy(
                    isVisible = isDisableNotificationButtonVisible(eventData),
                    isSelected = isDisableNotificationButtonSelected(eventData.id)
                )
            }
        }
        return this;
    }

    /**
     * Creates favorite my league button visible by default
     * Button is reconfigured whenever the count of my leagues changes
     */
    fun addFavoriteLeagueButton(sportId: Int, topLeagueKey: String): EventListActivityActionBarPresenterBuilder {
        // Re-reads isFavorite on every emission of the league count. Only the selection is
        // updated, and visibility stays true.
        jobs.add {
            favoritesRepository.myLeaguesRepository.count.collect { _ ->
                actionBarPresenter.configure<ActionBarItem.Button>(6) {
                    copy(
                        isSelected = favoritesRepository.myLeaguesRepository.isFavorite(sportId, topLeagueKey)
                    )
                }
            }
        }
        actionBarItems[6] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            true,
            favoritesRepository.myLeaguesRepository.isFavorite(sportId, topLeagueKey),
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_favorite,
            6,
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_favorite_active
        ) to {
            // The toggle, its dialogs and its toast are handled by myLeaguesToggleHandler, using
            // the activity's dialogFactory.
            myLeaguesToggleHandler.toggleMyLeague(sportId, topLeagueKey, eventListActivity.dialogFactory, null)
        }
        return this
    }

    /**
     *  Creates favorite my game button, visible when the game passes the day check
     *  Button is reconfigured whenever my games change
     */
    fun addFavoriteMyGameButton(entry: MyGames.Entry): EventListActivityActionBarPresenterBuilder {
        // Both checkDay and isFavorite are re-evaluated on each my-games emission, so the button
        // can appear or disappear as my games change.
        jobs.add {
            favoritesRepository.myGamesRepository.all.collect { _ ->
                actionBarPresenter.configure<ActionBarItem.Button>(13) {
                    copy(
                        isVisible = favoritesRepository.myGamesRepository.checkDay(entry),
                        isSelected = favoritesRepository.myGamesRepository.isFavorite(entry)
                    )
                }
            }
        }
        // Visibility starts from checkDay(entry) rather than always true.
        actionBarItems[13] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            favoritesRepository.myGamesRepository.checkDay(entry),
            favoritesRepository.myGamesRepository.isFavorite(entry),
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_favorite,
            13,
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_favorite_active
        )  to { toggleMyGame(entry) }
        return this
    }

    /**
     * Creates toggle favorite team button visible by default
     * Button is reconfigured whenever my teams change
     */
    fun addFavoriteTeamButton(sportId: Int, participantId: String): EventListActivityActionBarPresenterBuilder {
        // Updates only the selection. The button stays visible even while the limit is reached,
        // and the click handler reports the limit.
        jobs.add {
            favoritesRepository.myTeamsRepository.ids.collect { _ ->
                actionBarPresenter.configure<ActionBarItem.Button>(12) {
                    copy(
                        isSelected = favoritesRepository.myTeamsRepository.isFavorite(participantId)
                    )
                }
            }
        }
        // The click calls toggleFavoriteTeam, which may open a dialog instead of toggling right
        // away.
        actionBarItems[12] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            true,
            favoritesRepository.myTeamsRepository.isFavorite(participantId),
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_favorite,
            12,
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_favorite_active
        ) to { toggleFavoriteTeam(participantId, sportId) }
        return this
    }

    /**
     * Creates favorites edit button visible by default
     */
    fun addFavoritesEditButton(): EventListActivityActionBarPresenterBuilder {
        // Visible and unselected, with no collector job. The click opens editing of favorite teams
        // through the handler.
        actionBarItems[7] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            true,
            false,
            eu.ralravik.RalraVik_cz.R.drawable.ic_teams_edit,
            7
       ) to { eventListActivityActionBarHandler.showFavoritesEditTeams() }
        return this
    }

    /**
     * Creates favorites Search button visible by default
     */
    fun addFavoritesSearchTeamsButton(): EventListActivityActionBarPresenterBuilder {
        // Static button with no job. The click opens the favorite team search through the handler.
        actionBarItems[8] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            true,
            false,
            eu.ralravik.RalraVik_cz.R.drawable.ic_ab_search_plus,
            8
            ) to { eventListActivityActionBarHandler.showFavoritesSearchTeams() }
        return this
    }

    /**
     * Creates main section title visible by default
     */

    fun addMainSection(title: String): EventListActivityActionBarPresenterBuilder {
        // A title item whose handler is a no-op, so clicks on it do nothing.
        actionBarItems[9] = ActionBarItem.MainSection(
            ActionBarPosition.LEFT,
            true,
            title,
            9
        ) to { }
        return this
    }

    fun addMainSportSection(sportId: Int): EventListActivityActionBarPresenterBuilder {
        // The third flag is !useSplitScreen(). It is read once here, together with the sport name
        // and icon, and is not refreshed by any job.
        actionBarItems[1] = ActionBarItem.MainSectionWithIcon(
            ActionBarPosition.LEFT,
            true,
            !eventListActivity.useSplitScreen(),
            resolveSportName(sportId),
            resolveSportIcon(sportId),
            1
        ) to { item ->
            eventListActivity.toggleSportMenu()
        // After toggling the sport menu, records SPORT as the tab id. The sub-sport variant
        // records OTHER instead.
        eventListActivity.setChangeSportTabId(AnalyticsEvent.SportChangeTabId.SPORT)
    }
        return this
    }

    fun addSearchButton(): EventListActivityActionBarPresenterBuilder {
        // Static search button with no job. The click is delegated to showSearch.
        actionBarItems[3] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            true,
            false,
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_search,
            3
        ) to { eventListActivityActionBarHandler.showSearch() }
        return this
    }

    fun addSettingsButton(abTestVariant: String): EventListActivityActionBarPresenterBuilder {
        // The icon comes from ABTestSettingsIcon for the given variant string, and the other
        // fields are fixed.
        actionBarItems[4] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            true,
            false,
            ABTestSettingsIcon.resolveActionBarIconABTest(abTestVariant),
            4
        ) to { eventListActivityActionBarHandler.showSettings() }
        return this
    }

    fun addSubSection(title: String): EventListActivityActionBarPresenterBuilder {
        // A subtitle item with a no-op handler, stored under its own key so it can sit alongside
        // the main section.
        actionBarItems[10] = ActionBarItem.SubSection(
            ActionBarPosition.LEFT,
            true,
            title,
            10
        ) to { }
        return this
    }

    fun addSubSportSection(sportId: Int): EventListActivityActionBarPresenterBuilder {
        // Same as the main sport section except for the item type, the key and the tab id recorded
        // on click.
        actionBarItems[2] = ActionBarItem.SubSectionWithIcon(
            ActionBarPosition.LEFT,
            true,
            !eventListActivity.useSplitScreen(),
            resolveSportName(sportId),
            resolveSportIcon(sportId),
            2
        ) to { item ->
            eventListActivity.toggleSportMenu()
        eventListActivity.setChangeSportTabId(AnalyticsEvent.SportChangeTabId.OTHER)
    }
        return this
    }

    // Gives Java callers an overload without useLayoutListener, which then defaults to true.
    @JvmOverloads
    fun addTakeScreenshotButton(sportId: Int, info: ShareIconView.ShareInfo, useLayoutListener: Boolean = true): EventListActivityActionBarPresenterBuilder {
        // Both dependencies are checked before the item is stored, and a missing one throws
        // IllegalArgumentException. Once they pass, both values are smart-cast to non-null for the
        // handler.
        eventListActivityScreenshotHandler
            ?: throw IllegalArgumentException("Screenshot handler not provided")
        contentContainer ?: throw IllegalArgumentException("contentContainer not provided")
        actionBarItems[11] = ActionBarItem.Button(
            ActionBarPosition.RIGHT,
            true,
            false,
            eu.ralravik.RalraVik_cz.R.drawable.icon_01_action_share,
            11
        ) to {
            // Passes the sport, the share info, the container, the activity and the
            // layout-listener flag exactly as they were captured when the button was added.
            eventListActivityScreenshotHandler.take(sportId, info, contentContainer, eventListActivity, useLayoutListener)
        }
        return this
    }

    // Returns false when notificationsDisabled was not provided. Otherwise it reports whether
    // notifications are currently disabled for this id.
    internal fun isDisableNotificationButtonSelected(id: String) =
        notificationsDisabled?.let {
            it.isDisabled(id)
        } ?: false

    private fun resolveSportName(sportId: Int): String {

        // Uses the multiplatform default settings for the sport. Their menu name is turned into a
        // String through asString.
        val defSettings = eu.ralravik.multiplatform.config.Settings.getDefault(sportId)
        val sett = eu.ralravik.multiplatform.config.ConfigResolver.forSettings(defSettings)
        return asString(sett.names.menuName)
    }

    // Hands the builder's own map and jobs list to the factory. Each call to build invokes the
    // factory again with those same collections.
    fun build() = activityActionBarPresenterFactory(actionBarPresenter, actionBarItems, jobs)

}
