package eu.ralravik.RalraVik_cz.utils.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import eu.ralravik.RalraVik_cz.data.event.sort.SortByTypes
import eu.ralravik.RalraVik_cz.lsid.SyncDataHandler
import eu.ralravik.core.Dispatchers
import eu.ralravik.javalib.data.event.sort.SortBy
import eu.ralravik.javalib.utils.settings.SyncEntryLoadListener
import eu.ralravik.javalib.utils.settings.SyncEntryLoaderImpl
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.provider.UserAction

/**
 * This factory class is in charge of launching [SyncDataHandler] and destroying it
 * so that there is only one instance running and correctly initialised by user
 * state (logged in / out).
 */
class SyncDataHandlerFactory(
    private val dispatchers: Dispatchers,
    private val userRepository: UserRepository,
    launcher: (suspend CoroutineScope.() -> Unit) -> Job = {
        CoroutineScope(dispatchers.IO).launch(block = it)
    }
) {

    private val LSID_STORAGE_KEY = "lsSettingsMobile"

    private var eventsSortListener: Settings.Keys.OnChangeListener? = null
    private var syncDataHandler: SyncDataHandler? = null

    val syncEntryLoadListener = object : SyncEntryLoadListener {
        override fun setSelectedSort(sortBy: SortBy) {
            SortByTypes.setSelected(sortBy)
        }

        override fun getSelectedSort(): SortBy {
            return SortByTypes.getSelected().sortBy
        }
    }

    // The collector catches later login and logout actions, and the synchronous check below covers
    // a user already logged in. Both paths may call initHandler, which first destroys any existing
    // handler.
    init {
        // handle or destroy data handler
        launcher {
            userRepository.userLastAction.collect {
                // Actions other than login and logout leave the handler as it is.
                when (it.userAction) {
                    UserAction.LOGGED_IN -> initHandler()
                    UserAction.LOGGED_OUT -> destroyHandler()
                    else -> {}
                }
            }
        }

        // this is to handle init on startup
        if (userRepository.isUserLoggedIn()) {
            initHandler()
        }
    }

    // This does nothing when no handler exists. The listener is removed so sort changes stop
    // calling save on a destroyed handler.
    @Synchronized
    internal fun destroyHandler() {
        syncDataHandler?.run {
            destroy()
            Settings.Keys.EVENTS_SORT.removeOnChangeListener(eventsSortListener)
            syncDataHandler = null
        }
    }

    @Synchronized
    internal fun initHandler() {
        // if we execute this method multiple times, we destroy the old data handler
        destroyHandler()

        syncDataHandler = SyncDataHandler(
            LSID_STORAGE_KEY,
            SyncEntryLoaderImpl(syncEntryLoadListener),
            userRepository
        )
        // The handler is initialised before the listener is registered, so save is never called on
        // an uninitialised handler.
        syncDataHandler!!.init()

        // Each change of the events sort setting is saved through the current handler.
        eventsSortListener = Settings.Keys.OnChangeListener {
            syncDataHandler?.save()
        }
        Settings.Keys.EVENTS_SORT.addOnChangeListener(eventsSortListener)
    }
}
