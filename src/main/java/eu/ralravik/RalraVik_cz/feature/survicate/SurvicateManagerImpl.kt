/*
 * Reports app state to Survicate through SurvicateWrapper: screen entries and exits, named events
 * and user traits. Construction initializes the SDK with the configured workspace id and sends the
 * login-status trait. It then sends one batch of device, version, project and segment traits.
 * Screen tracking remembers one screen: each entry first leaves the previous one and may refresh
 * APP_USAGE_SECONDS from SurvicateUsageProvider. The wrapper can be passed in to replace the
 * default instance.
 */
package eu.ralravik.RalraVik_cz.feature.survicate

import android.content.Context
import android.os.Build

import eu.ralravik.RalraVik_cz.utils.PackageVersion
import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.multiplatform.user.UserRepository

import com.survicate.surveys.traits.UserTrait

/**
 * The implementation of the Survicate user trait system.
 *
 * It includes:
 * - Project ID
 * - API level
 * - App version (as number)
 * - App version name (as Strings)
 * - App LS version (as Strings) --> major version + minor version
 * - Login status
 * - User segment X
 * - User segment Y
 *
 * Survicate manager for tracking User logged in status
 * Use [userLoggedIn] or [userLoggedOut]
 */
class SurvicateManagerImpl(
    val context: Context,
    config: Config,
    val logger: Logger,
    val userRepository: UserRepository,
    val packageVersion: PackageVersion,
    val survicateUsageProvider: SurvicateUsageProvider,
    private val survicateWrapper: SurvicateWrapper = SurvicateWrapper(),
) : SurvicateManager {

    /**
     * The wrapper is initialized before any trait is sent. lastTimeTrait and lastScreenEntered are
     * declared below this block, so their initializers run after it, and calling enterScreen from
     * here would see them unset.
     */
    init {
        survicateWrapper.init(context, config.features.survicateWorkspaceId.get())
        setUserLoginStatus()

        val traits = mutableListOf<UserTrait>()
        traits.add(
            UserTrait(
                TraitType.SDK_INT.name,
                Build.VERSION.SDK_INT.toString()
            )
        )

        traits.add(
            UserTrait(
                TraitType.APP_VERSION_CODE_INT.name,
                packageVersion.code.toString()
            )
        )

        traits.add(
            UserTrait(
                TraitType.APP_VERSION_NAME.name,
                packageVersion.name
            )
        )

        // Keeps the text up to the second dot, so name 5.12.3 gives 5.12. A name with fewer than
        // two dots, such as 5 or 5.12, adds no APP_VERSION_LS trait and leaves the stored usage
        // untouched.
        val firstPointIndex = packageVersion.name.indexOf('.')
        if (firstPointIndex != -1) {
            val secondPointIndex = packageVersion.name.indexOf('.', firstPointIndex + 1)
            if (secondPointIndex != -1) {
                val versionLS = packageVersion.name.substring(0, secondPointIndex)
                traits.add(
                    UserTrait(
                        TraitType.APP_VERSION_LS.name,
                        versionLS
                    )
                )

                // A version differing from the stored one resets the usage time to "0" before any
                // screen entry can send APP_USAGE_SECONDS.
                survicateUsageProvider.setActualAppLSVersion(versionLS)
            }
        }

        traits.add(
            UserTrait(
                TraitType.PROJECT_ID.name,
                config.project.id.toString()
            )
        )

        // The id is 0..99 and is persisted on first read; for example, 47 gives SEGMENT_X 4 and
        // SEGMENT_Y 7.
        val segmentId = survicateUsageProvider.userSegmentId
        traits.add(
            UserTrait(
                TraitType.SEGMENT_X.name,
                (segmentId / 10).toString()
            )
        )
        traits.add(
            UserTrait(
                TraitType.SEGMENT_Y.name,
                (segmentId % 10).toString()
            )
        )

        // The whole list goes in one setUserTraits call; LOGIN_STATUS was already sent on its own
        // by setUserLoginStatus.
        setUserTraits(traits)
    }

    /**
     * Types of screens that can be entered
     */
    enum class ScreenType {
        /**
         * SPORT and EVENT_DETAIL are entered with a dash suffix, such as SPORT-3. LEAGUE is
         * entered plain, and its dash-joined form is sent as an event instead.
         */
        SPORT,
        LEAGUE,
        EVENT_DETAIL,
        SETTINGS,
        NEWS,
    }

    /** Enum of possible events in the application that can occur */
    enum class EventType {
        /**
         * Sent by name as Survicate events, without any suffix.
         */
        ADD_MY_GAMES,
        ADD_MY_LEAGUES,
        ADD_MY_TEAMS,
        AUDIO_COMMENTS
    }

    /** Enum of possible types of user traits */
    enum class TraitType {
        /**
         * Entry names are sent as trait keys, so renaming an entry changes what Survicate stores.
         */
        LOGIN_STATUS,
        SDK_INT,
        APP_VERSION_CODE_INT,
        APP_VERSION_NAME,
        APP_VERSION_LS,
        /**
         * Carries a bucket lower bound from SurvicateUsageProvider, not the exact seconds.
         */
        APP_USAGE_SECONDS,
        PROJECT_ID,
        SEGMENT_X,
        SEGMENT_Y,
        USER_PSEUDO_ID,
        /**
         * Used as keys by ABTestingAnalyticsSync through abVariant.
         */
        BENEFIT_BOX_VARIANT,
        USER_PROFILE_VARIANT,
    }

    /** Enum of values for [TraitType.LOGIN_STATUS] */
    enum class LoginStatusTraitValues {
        YES,
        NO
    }

    /**
     * The last APP_USAGE_SECONDS value sent. The provider's value is never empty, so the first
     * screen entry always sends it.
     */
    private var lastTimeTrait: String = ""
    /**
     * The screen currently entered, or empty when none is entered.
     */
    private var lastScreenEntered: String = ""

    private fun addUserTrait(trait: UserTrait) {
        logger.log(Level.DEBUG) { it.log("SurvicateLogger: UserTrait: $trait") }
        survicateWrapper.setUserTrait(trait)
    }

    private fun enterScreen(screen: String) {
        leaveLastScreenEntered()

        // The trait is re-sent only when the bucket changed. The bucket moves only when the
        // provider's stopUsingApp runs or when a version change resets it.
        val actual = survicateUsageProvider.timeUsingAppForTrait
        if (actual != lastTimeTrait) {
            lastTimeTrait = actual
            survicateWrapper.setUserTrait(UserTrait(TraitType.APP_USAGE_SECONDS.name, actual))
        }

        logger.log(Level.DEBUG) { it.log("SurvicateLogger: Enter: $screen") }
        survicateWrapper.enterScreen(screen)
        // Stored after the SDK call so that the next enterScreen or leaveScreen can match it.
        lastScreenEntered = screen
    }

    private fun invokeEvent(event: String) {
        logger.log(Level.DEBUG) { it.log("SurvicateLogger: Event: $event") }
        survicateWrapper.invokeEvent(event)
    }

    private fun leaveLastScreenEntered() {
        if (lastScreenEntered.isNotEmpty()) {
            logger.log(Level.DEBUG) { it.log("SurvicateLogger: Leave: $lastScreenEntered") }
            survicateWrapper.leaveScreen(lastScreenEntered)
            lastScreenEntered = ""
        }
    }

    /**
     * Unlike leaveLastScreenEntered, this leaves the given screen and clears lastScreenEntered only
     * when it names that screen.
     */
    private fun leaveScreen(screen: String) {
        survicateWrapper.leaveScreen(screen)
        // When a different name is left, the remembered screen stays, so the next enterScreen
        // still leaves it.
        if (screen == lastScreenEntered) lastScreenEntered = ""
        logger.log(Level.DEBUG) { it.log("SurvicateLogger: Leave: $screen") }
    }

    private fun setUserLoginStatus() {
        // Runs from init, so LOGIN_STATUS reflects the repository at construction; later changes
        // need userLoggedIn or userLoggedOut.
        if (userRepository.isUserLoggedIn()) {
            userLoggedIn()
        } else {
            userLoggedOut()
        }
    }

    override fun enterLeagueScreen(tournamentId: String, sportId: Int) {
        enterScreen(ScreenType.LEAGUE.name)
        // The event joins name, tournament and sport with dashes, so tournament abc in sport 1
        // gives LEAGUE-abc-1.
        invokeEvent("${ScreenType.LEAGUE.name}-$tournamentId-$sportId")
    }

    override fun userLoggedIn() {
        addUserTrait(UserTrait(TraitType.LOGIN_STATUS.name, LoginStatusTraitValues.YES.name))
    }

    override fun userLoggedOut() {
        addUserTrait(UserTrait(TraitType.LOGIN_STATUS.name, LoginStatusTraitValues.NO.name))
    }

    private fun setUserTraits(traits: List<UserTrait>) {
        survicateWrapper.setUserTraits(traits)
    }

    override fun abVariant(traitType: String, variant: String) {
        // traitType is used exactly as given, with no mapping to TraitType.
        addUserTrait(UserTrait(traitType, variant))
    }

    override fun enterMatchDetail(tabName: String) {
        // Each tab is a distinct screen name, so switching tabs leaves the previous tab's screen
        // first.
        enterScreen("${ScreenType.EVENT_DETAIL.name}-$tabName")
    }

    override fun enterNews() {
        enterScreen(ScreenType.NEWS.name)
    }

    override fun enterSettings() {
        enterScreen(ScreenType.SETTINGS.name)
    }

    override fun enterSportsMainPageScreen(sportId: Int) {
        enterScreen("${ScreenType.SPORT.name}-$sportId")
    }

    override fun eventAddMyGames() {
        invokeEvent(EventType.ADD_MY_GAMES.name)
    }

    override fun eventAddMyLeagues() {
        invokeEvent(EventType.ADD_MY_LEAGUES.name)
    }

    override fun eventAddMyTeams() {
        invokeEvent(EventType.ADD_MY_TEAMS.name)
    }

    override fun eventAudioComments() {
        invokeEvent(EventType.AUDIO_COMMENTS.name)
    }

    override fun leaveSettings() {
        // Only SETTINGS has an explicit leave; other screens are left only when the next screen is
        // entered.
        leaveScreen(ScreenType.SETTINGS.name)
    }

    override fun setAnalyticsUserId(id: String) {
        // Unlike addUserTrait, this goes straight to the wrapper with no debug log line.
        survicateWrapper.setUserTrait(UserTrait(TraitType.USER_PSEUDO_ID.name, id))
    }
}
