/*
 * Serves as the abstract base activity for the app's screens. It wraps the base context with a
 * locale, lazily builds and caches the action bar presenter, dialog manager and loader manager,
 * and in onCreate sets up the terms dialog collector, an optional window height fix and the intent
 * resolver. Dialog show and hide requests made while the activity is not running wait in
 * dialogQueue and are replayed in onResume once isRunning is true. Deferred work goes through the
 * process-wide ActivityTaskQueue. addTask stores a task, and a registered ActivityTaskLoader hands
 * the shared queue to onLoadFinished, which runs tasks until the queue is empty or the activity is
 * finishing.
 */
package eu.ralravik.RalraVik_cz

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import javax.inject.Inject

import kotlinx.coroutines.launch

import eu.ralravik.RalraVik_cz.dialog.DialogFactory
import eu.ralravik.RalraVik_cz.dialog.DialogQueue
import eu.ralravik.RalraVik_cz.dialog.UserDeleteLambda
import eu.ralravik.RalraVik_cz.fragment.detail.DetailVersionResolver
import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint
import eu.ralravik.RalraVik_cz.loader.SupportLoaderManagerWrapper
import eu.ralravik.RalraVik_cz.lsid.Account
import eu.ralravik.RalraVik_cz.lsid.User
import eu.ralravik.RalraVik_cz.migration.MigrationActivity
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger.Status.PAUSE
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger.Status.RESUME
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger.Status.STOP
import eu.ralravik.RalraVik_cz.utils.debug.DebugNotificationsManager
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFillerImpl
import eu.ralravik.RalraVik_cz.utils.navigation.IntentResolver
import eu.ralravik.RalraVik_cz.utils.navigation.IntentResolverImpl
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder
import eu.ralravik.RalraVik_cz.utils.navigation.appFeature.AppFeaturesFactory
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.utils.text.TextLinker
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager
import eu.ralravik.RalraVik_cz.view.dialog.DialogManagerFactory
import eu.ralravik.RalraVik_cz.view.dialog.type.NetworkErrorDialogView
import eu.ralravik.RalraVik_cz.view.promo.features.NewFeaturePromoFactory
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.actionBar.ActionBarBindingProvider
import eu.ralravik.core.ui.actionBar.ActionBarConstants
import eu.ralravik.core.ui.actionBar.ActionBarItemAdapter
import eu.ralravik.core.ui.actionBar.ActionBarPresenter
import eu.ralravik.core.ui.actionBar.ActionBarPresenterProvider
import eu.ralravik.core.ui.actionBar.ActionBarUIComponent
import eu.ralravik.core.ui.actionBar.ActionBarViewModel
import eu.ralravik.core.ui.extensions.getScreenInches
import eu.ralravik.core.ui.extensions.ignoreFontWeightAdjustment
import eu.ralravik.login.UserViewModel
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.network.downloader.Downloader
import eu.ralravik.notification.dataCustom.StorageEventData

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Locale

@AndroidEntryPoint
abstract class LsFragmentActivity : Hilt_LsFragmentActivity(), LoaderManager.LoaderCallbacks<LsFragmentActivity.Queue>, ActionBarPresenterProvider {

    /**
     * Filled on the first getSupportLoaderManager call and reused after that, so every caller gets
     * the same wrapper.
     */
    private var loaderManagerWrapper: LoaderManager? = null
    private var cachedActionBarPresenter: ActionBarPresenter? = null
    /**
     * Held weakly so that remembering the last dialog does not keep it reachable, and so it can be
     * dismissed when a newer dialog arrives or the activity is destroyed.
     */
    private var activeDialog: WeakReference<AlertDialog>? = null
    /**
     * Written only by setupDialogManager after a content view is set. Before that, each
     * dialogManager read builds a new manager.
     */
    private var cachedDialogManager: DialogManager? = null
    /**
     * Holds pairs of (show = true or hide = false, lock) recorded while isRunning is false.
     * onResume processes them.
     */
    private val dialogQueue: DialogQueue = DialogQueue()

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so the injected fields cannot be used yet. The
        // locale provider is taken from the application-level entry point instead.
        val aggregatorEntryPoint = EntryPointAccessors.fromApplication(newBase, AggregatorEntryPoint::class.java)
        val appLocaleManager = aggregatorEntryPoint.contextLocaleProvider

        when {
            // Subclasses that override disallowWrapWithLocale to return true get the system
            // locale. All others try the app's chosen locale.
            disallowWrapWithLocale -> super.attachBaseContext(appLocaleManager.wrapContextWithSystemLocale(newBase))
            else -> super.attachBaseContext(appLocaleManager.tryWrapContextWithAppLocale(newBase))
        }
    }

    protected open val disallowWrapWithLocale: Boolean
        get() = false

    /**
     * Wraps the framework loader manager once. onPostResume reaches this through the
     * supportLoaderManager property.
     */
    override fun getSupportLoaderManager(): LoaderManager {
        return loaderManagerWrapper
            ?: SupportLoaderManagerWrapper(super.getSupportLoaderManager(), baseContext)
                .also {
                    loaderManagerWrapper = it
                }
    }

    /**
     * The first call builds the presenter and caches it. It looks up R.id.actionbar_container, so
     * the content view should already be set.
     */
    override fun getActionBarPresenter(): ActionBarPresenter =
        cachedActionBarPresenter ?: prepareActionBar()

    /** Returns the soft button bar height in pixels.
     */
    private val softbuttonsbarHeight: Int
        get() {
            // usable screen, where is content, without system bars(soft menu...)
            val metricsA = DisplayMetrics()
            // getMetrics reports the usable height without system bars, and getRealMetrics reports
            // the full panel height.
            windowManager.defaultDisplay.getMetrics(metricsA)
            val heightA = metricsA.heightPixels

            // real screen size, with all system bars(soft menu, title bar...)
            val metricsB = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metricsB)
            val heightB = metricsB.heightPixels

            // For example, a real height of 1920 and a usable height of 1776 give 144. If the
            // usable height is equal or larger, the result is 0.
            return if (heightB > heightA) heightB - heightA else 0
        }

    /**
     * Falls back to building a fresh manager without caching it. Only setupDialogManager stores
     * the result.
     */
    val dialogManager: DialogManager
        get() = cachedDialogManager ?: initDialogManager()

    private fun initDialogManager(): DialogManager {
        // Reuses an existing R.id.dialogs_view container under the content root. If there is none,
        // it adds a full-size FrameLayout with that id, so repeated calls do not stack containers.
        val parentView: ViewGroup = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val dialogContainerView: ViewGroup = parentView.findViewById(R.id.dialogs_view)
            ?: FrameLayout(this).also {
                it.id = R.id.dialogs_view
                it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                parentView.addView(it)
            }
        // The network-error dialog's button is wired to tryToRecoverFromNetworkError, which is the
        // same path used by showNetworkErrorDialog(…, false).
        return DialogManagerFactory.makeInstance(this, dialogContainerView, object : NetworkErrorDialogView.OnButtonClickListener {
            override fun onClick() {
                tryToRecoverFromNetworkError()
            }
        }, analytics, config, newFeaturePromoFactory)
    }

    /**
     * Chains three steps: a binding provider for the action bar container, a UI component with an
     * item adapter factory, and a presenter backed by the activity-scoped ActionBarViewModel.
     */
    private fun prepareActionBar(): ActionBarPresenter =
        ActionBarBindingProvider(findViewById(R.id.actionbar_container), LayoutInflater.from(this))
            .let { bindingProvider ->
                ActionBarUIComponent(
                    bindingProvider,
                    ActionBarItemAdapter.Factory(bindingProvider, ActionBarConstants::retrieveViewId)
                )
            }.let { actionBarUIComponent ->
                ActionBarPresenter(ViewModelProvider(this).get<ActionBarViewModel>(), actionBarUIComponent, this, dispatchers)
            }.let {
                // Attaches the presenter to the lifecycle before caching it, so the presenter
                // returned by getActionBarPresenter is always already attached.
                it.attachToLifecycle()
                cachedActionBarPresenter = it
                it
            }

    /**
     * Set in onSaveInstanceState and only read in the debug log there.
     */
    private var isConfigChange = false
    /**
     * True when the saved state was written during an orientation change. It is set both when
     * saving and when restoring, so the recreated activity sees it.
     */
    var isRestoreAfterOrientationChange = false
        private set
    lateinit var userDataSyncViewModel: UserDataSyncViewModel
    lateinit var userViewModel: UserViewModel
    lateinit var dialogFactory: DialogFactory

    /**
     * Built at the end of onCreate. It stays null before that.
     */
    var intentResolver: IntentResolver? = null
        private set

    @Inject
    lateinit var appInitializer: AppInitializer

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dispatchers: Dispatchers

    @Inject
    lateinit var notificationIdHolder: NotificationIdHolder

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var textLinker: TextLinker

    @Inject
    lateinit var newFeaturePromoFactory: NewFeaturePromoFactory

    @Inject
    lateinit var user: User

    @Inject
    lateinit var privacyModel: PrivacyModel

    @Inject
    lateinit var account: Account

    @Inject
    lateinit var storageEventData: StorageEventData

    @Inject
    lateinit var debugNotificationsManager: DebugNotificationsManager

    @Inject
    lateinit var customKeysLogger: CustomKeysLogger

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var downloader: Downloader

    @Inject
    lateinit var app: App

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var detailVersionResolver: DetailVersionResolver

    @Inject
    lateinit var survicateManager: SurvicateManager

    /**
     * Set to true in onResume and to false at the start of onPause. showDialog and hideDialog use
     * it to choose between acting now and queueing.
     */
    var isRunning: Boolean = false
        private set

    /**
     * Wraps the live shared queue, not a copy, so getTask removes tasks from ActivityTaskQueue
     * itself.
     */
    class Queue(private val queue: java.util.Queue<ActivityTaskQueue.Task>) {
        /**
         * Returns null once the queue is empty, which ends the loop in onLoadFinished.
         */
        fun getTask(): ActivityTaskQueue.Task? = queue.poll()
    }

    /**
     * Hide dialog, or queue the request while the activity is not running.
     * @param dialog Dialog to hide.
     */
    fun hideDialog(dialog: DialogManager.DialogLock?) {
        // A null lock is ignored instead of being queued.
        if (dialog == null) {
            return
        } else if (isRunning) {
            dialogManager.hide(dialog)
        } else {
            dialogQueue.add(Pair(false, dialog))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ignoreFontWeightAdjustment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ignoreFontWeightAdjustment()
        // The ViewModel and dialogFactory are created here because the terms collector below and
        // onDestroy rely on them.
        userViewModel = ViewModelProvider(this).get()
        dialogFactory = DialogFactory(this, textLinker, account)

        // TERMS OF USE & PRIVACY POLICY
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It stops on stop and
            // restarts on start, so a status is not shown to a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                userViewModel.showTerms.collect { status ->
                    val termsOfUseVersion = status.termsOfUseVersion
                    val privacyPolicyVersion = status.privacyPolicyVersion
                    // The user's email, if any, is passed to the dialog. A null user gives a null
                    // email.
                    val localUser = userViewModel.retrieveUser()
                    dialogFactory.showTermOfUseOrPrivacyPolicyDialog(navigator, layoutInflater, termsOfUseVersion, privacyPolicyVersion, localUser?.email, object : UserDeleteLambda {
                        override fun action(recover: Boolean) {
                            // The dialog's callback chooses the action: recover = true logs the
                            // user out, and false deletes the account.
                            if (recover) userViewModel.userActions.logoutUser()
                            else userViewModel.userActions.deleteAccount()
                        }
                    })
                }
            }
        }
        // Applies only below API 24 and only when the lowercased manufacturer contains or starts
        // with the two matched names. A null manufacturer is treated as an empty string and never
        // matches.
        val isNeedUseSoftbuttonsbar = Build.VERSION.SDK_INT < Build.VERSION_CODES.N && (Build.MANUFACTURER ?: "").lowercase(Locale.getDefault()).let {
            it.contains("alcatel") || it.startsWith("tcl")
        }
        if (isNeedUseSoftbuttonsbar) {
            // check whether the navigation bar collides with the usable screen
            val heightPixels = softbuttonsbarHeight
            // With a bar height of 0 the window is left unchanged.
            if (heightPixels > 0) {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(metrics)
                // the difference is the bar's height; reduce the window height by it
                val defaultWidth = window.attributes.width
                // For example, a real height of 1920 minus a 144 bar gives 1776 as the new window
                // height. The width keeps its current layout value.
                val newHeight = metrics.heightPixels - heightPixels
                window.setLayout(defaultWidth, newHeight)

                logger.logToCrashlytics(Level.WARNING) { logManager ->
                    logManager.log("Activity window height change to: $newHeight, realHeight: ${metrics.heightPixels}")
                }
            }
        }
        // Builds the resolver from all app features and the notification id holder. Its state is
        // saved and restored through ARG_NAVIGATOR_STATE.
        this.intentResolver = IntentResolverImpl(
            AppFeaturesFactory.makeAll(
                analytics, IntentFillerImpl(), survicateManager, detailVersionResolver, storageEventData
            ),
            notificationIdHolder
        )
        // Called last, after setup. Subclasses may override setSplashShowed to change what is
        // reported to app.
        setSplashShowed()
    }

    protected open fun setSplashShowed() {
        app.setSplashShowed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears both the factory's dialog and the one tracked by onNewDialog, so neither outlives
        // the activity.
        dialogFactory.dismissPreviousDialog()
        activeDialog?.get()?.dismiss()
    }

    /**
     * Only one tracked dialog is kept. Registering a new one dismisses the previous one first.
     */
    fun onNewDialog(dialog: AlertDialog) {
        activeDialog?.get()?.dismiss()
        activeDialog = WeakReference(dialog)
    }

    override fun onPause() {
        // Cleared before super.onPause, so dialog requests made during pausing are queued rather
        // than shown.
        isRunning = false
        app.handler.pause()
        super.onPause()

        val name = javaClass.name
        // A finishing activity is logged as STOP, and one that is only pausing as PAUSE.
        if (isFinishing) {
            customKeysLogger.logActivity(name, STOP)
        } else {
            customKeysLogger.logActivity(name, PAUSE)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        LoaderManager.enableDebugLogging(true)
        // initLoader returns the existing loader for id 1 if there is one. forceLoad then triggers
        // onForceLoad, which registers the loader and drains any tasks queued while the activity
        // was paused.
        supportLoaderManager.initLoader(THE_ACTIVITY_TASKS_LOADER, null, this).forceLoad()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Expects the bundle written by onSaveInstanceState. The !! throws if that key is missing.
        notificationIdHolder.onRestoreInstanceState(savedInstanceState.getBundle(ARG_NAVIGATOR_STATE)!!)
        isRestoreAfterOrientationChange = savedInstanceState.getBoolean(ARG_WAS_CONFIG_CHANGE)
    }

    override fun onResume() {
        super.onResume()
        isRunning = true
        // isRunning is set first, so lock requests replayed from the queue, or made during
        // processing, go straight to the dialog manager.
        dialogQueue.process(this)
        app.handler.resume()

        customKeysLogger.logActivity(javaClass.name, RESUME)

        // The privacy settings and splash screens are excluded from both the migration and the
        // consent redirects below.
        val isPrivacySettingsActivity = this is PrivacySettingsActivity
        if (!isPrivacySettingsActivity && this !is SplashScreenActivity && "eu.ralravik.FlashScore_com_ag".startsWith("eu.ralravik.FlashScore_com")) {
            // Only stored migration states 0 and 4 lead to an attempt. Other values skip the
            // block.
            if (settings.getInt(Settings.Keys.MIGRATION_STATE) == 0 || settings.getInt(Settings.Keys.MIGRATION_STATE) == 4) {
                // Opens MigrationActivity only if some installed activity handles the
                // migrate-request action. Otherwise it stores state 3, which is outside 0 and 4,
                // so later resumes skip this check.
                if (Intent("eu.ralravik.FlashScore_comAppGallery.MIGRATE_REQUEST").resolveActivity(packageManager) != null) {
                    val intent = Intent(this, MigrationActivity::class.java)
                    startActivity(intent)
                } else {
                    settings.setInt(Settings.Keys.MIGRATION_STATE, 3)
                }
            }
        }

        // GDPR
        if (!privacyModel.userAgreed() && !isPrivacySettingsActivity && this !is SplashScreenActivity) {
            // Opened on every qualifying resume until privacyModel reports agreement.
            val intent = Intent(this, GdprConsentActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val notificationBundle = Bundle()
        notificationIdHolder.onSaveInstanceState(notificationBundle)
        outState.putBundle(ARG_NAVIGATOR_STATE, notificationBundle)
        // after orientation change, config change flag will be lost. Save it in order to know whether activity
        // was created after orientation change
        val orientationChange = changingConfigurations and ActivityInfo.CONFIG_ORIENTATION > 0
        // changingConfigurations is a bitmask, and the AND keeps only the orientation bit. For
        // example, rotation sets that bit, giving true. A change without the orientation bit gives
        // false.
        isConfigChange = orientationChange
        isRestoreAfterOrientationChange = orientationChange
        outState.putBoolean(ARG_WAS_CONFIG_CHANGE, orientationChange)
        logger.log(Level.DEBUG) { logManager ->
            logManager.log("Activity orientation change: $isConfigChange")
        }
    }

    override fun onStart() {
        super.onStart()
        debugNotificationsManager.inOnStartActivity()
    }

    override fun onStop() {
        super.onStop()
        debugNotificationsManager.inOnStopActivity()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupDialogManager()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setupDialogManager()
    }

    /**
     * Caches the dialog manager once the content view is set.
     */
    private fun setupDialogManager() {
        cachedDialogManager = dialogManager
    }

    /**
     * Show dialog, or queue the request while the activity is not running.
     * @param dialog Dialog to show.
     */
    fun showDialog(dialog: DialogManager.DialogLock?) {
        if (dialog == null) {
            return
        } else if (isRunning) {
            // Shown immediately only while running. Otherwise the request waits in dialogQueue
            // until the next onResume.
            dialogManager.show(dialog)
        } else {
            dialogQueue.add(Pair(true, dialog))
        }
    }

    /**
     * Unlike showDialog, this shows without checking isRunning.
     */
    fun showNetworkErrorDialog(dialog: DialogManager.DialogLock?, showDialog: Boolean) {
        if (showDialog) {
            dialogManager.show(dialog)
        } else {
            // hide network error dialogs and recover
            tryToRecoverFromNetworkError()
        }
    }

    /**
     * Hides every NETWORK_ERROR dialog before asking the downloader to recover. Subclasses can
     * override this to add steps.
     */
    protected open fun tryToRecoverFromNetworkError() {
        // hide all network error dialogs
        dialogManager.hideAll(DialogManager.Types.NETWORK_ERROR)
        // try to recover from network error
        downloader.recoverFromNetworkError()
    }

    fun useSplitScreen(): Boolean {
        val configuration = resources.configuration
        // All three must hold. For example, 800 dp width in landscape with screen inches above
        // config.features.splitScreenInchesMin gives true. The same screen in portrait gives
        // false.
        return configuration.screenWidthDp > 600 && // TODO hardcode value
                getScreenInches() > config.features.splitScreenInchesMin &&
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onCreateLoader(arg0: Int, arg1: Bundle?): Loader<Queue> {
        // Every loader id gets a fresh ActivityTaskLoader. Only id 1 is requested in this code.
        return ActivityTaskLoader(this@LsFragmentActivity)
    }

    override fun onLoadFinished(arg0: Loader<Queue>, queue: Queue) {
        var task: ActivityTaskQueue.Task?
        do {
            // isFinishing is checked before each poll, so tasks left over when the activity starts
            // finishing stay in the shared queue for the next delivered loader.
            if (isFinishing) return
            else task = queue.getTask()
            if (task != null) {
                task.run(this@LsFragmentActivity)
            }
        } while (task != null && !isFinishing)
    }

    override fun onLoaderReset(arg0: Loader<Queue>) {}

    /**
     * Each subclass decides whether the action bar may be accessed for the given params.
     */
    abstract fun actionBarAccessPermitted(params: Any?): Boolean


    /**
     * Activity task loader, that ensures that tasks queued for the activity are run only
     * while the activity is bound with the loader (after onStartLoading / onForceLoad).
     * Tasks are removed from the queue in onLoadFinished.
     */
    class ActivityTaskLoader(context: Context) : Loader<Queue>(context) {
        /**
         * Both the forced load and a normal start register this loader with ActivityTaskQueue.
         * Registering also runs any tasks that are already waiting.
         */
        override fun onForceLoad() {
            super.onForceLoad()
            ActivityTaskQueue.setLoader(this)
        }

        override fun onStartLoading() {
            super.onStartLoading()
            ActivityTaskQueue.setLoader(this)
        }

        /**
         * Main loader logic. Deliver result (that is activity task queue) to loader callbacks
         * (to onLoadFinished).
         */
        fun runTasks() {
            // Delivers the shared queue itself, so onLoadFinished drains the same tasks that
            // addTask stored.
            deliverResult(Queue(ActivityTaskQueue.getTasksQue()))
        }
    }

    object ActivityTaskQueue {
        /**
         * One queue for the whole process, shared by every activity instance. Tasks wait here
         * until a registered loader delivers them.
         */
        private val tasksQue: java.util.Queue<Task> = LinkedList()
        /**
         * Replaced by each setLoader call, so only the most recently registered loader receives
         * tasks.
         */
        var activityTasksLoaderWeakReference: WeakReference<ActivityTaskLoader>? = null
        fun getTasksQue(): java.util.Queue<Task> {
            return tasksQue
        }

        @JvmStatic
        fun addTask(task: Task) {
            // The task is stored first, so it survives if no loader is registered or the loader
            // has been collected, and is run on a later setLoader.
            tasksQue.add(task)
            tryToRunTasks()
        }

        private fun tryToRunTasks() {
            // Does nothing when no loader has been registered yet or when the weak reference has
            // been cleared.
            if (activityTasksLoaderWeakReference != null) {
                val taskLoader = activityTasksLoaderWeakReference?.get()
                taskLoader?.runTasks()
            }
        }

        /**
         * Registration also drains tasks that were added before any loader existed.
         */
        fun setLoader(activityTasksLoader: ActivityTaskLoader) {
            activityTasksLoaderWeakReference = WeakReference(activityTasksLoader)
            tryToRunTasks()
        }

        /**
         * Wraps a lambda in a Task and goes through the same queue-and-run path. Kotlin-only: Java
         * lambdas go to addTask(Task), which they would otherwise match as well.
         */
        @JvmSynthetic
        fun addTask(action: (activity: LsFragmentActivity) -> Unit) {
            // Wraps the lambda in an anonymous Task, so Kotlin callers share the same
            // store-and-run path.
            addTask(object : Task {
                override fun run(activity: LsFragmentActivity) {
                    action(activity)
                }
            })
        }

        /**
         * Each task receives the activity whose onLoadFinished is draining the queue.
         */
        interface Task {
            fun run(activity: LsFragmentActivity)
        }
    }

    companion object {
        /**
         * Identify loader, used for accessing activity tasks.
         */
        private const val THE_ACTIVITY_TASKS_LOADER = 1
        /**
         * Key for the notification id holder's nested bundle. ARG_WAS_CONFIG_CHANGE stores the
         * orientation-change flag. Both are written in onSaveInstanceState and read in
         * onRestoreInstanceState.
         */
        private const val ARG_NAVIGATOR_STATE = "ARG_NAVIGATOR_STATE"
        private const val ARG_WAS_CONFIG_CHANGE = "LsFragmentActivity_was_config_change"
    }
}
