/*
 * Schedules a delayed refresh whenever the configured bookmaker id changes. Each change launches a
 * coroutine that waits 60 minutes and then calls the registered callback with true on the main
 * dispatcher. Earlier waits are not cancelled, so every change brings its own refresh.
 */
package eu.ralravik.RalraVik_cz

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.ChangeListener
import eu.ralravik.core.config.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MainBookmakerChangedChecker(
        config: Config,
        private val dispatchers: Dispatchers,
        private val scope: CoroutineScope
) {

    /**
     * Must be set through setRefreshCallback before a scheduled refresh fires, or reading this
     * lateinit throws.
     */
    private lateinit var refresh: (Boolean) -> Unit

    init {
        config.odds.bookmakerId.addChangeListener(object : ChangeListener {
            override fun onChange() {
                scope.launch {
                    delay(DELAY_BEFORE_BOOKMAKER_CHANGED_IN_MILLISECONDS)
                    withContext(dispatchers.main) {
                        refresh.invoke(true)
                    }
                }
            }
        })
    }

    /**
     * Injected instances run their waits on a scope built on the default dispatcher.
     */
    @Inject constructor(config: Config, dispatchers: Dispatchers): this(config, dispatchers, CoroutineScope(dispatchers.default))

    companion object {
        private const val DELAY_BEFORE_BOOKMAKER_CHANGED_IN_MILLISECONDS = 3600000L // 60 min
    }

    fun setRefreshCallback(refreshCallback: (Boolean) -> Unit) {
        this.refresh = refreshCallback
    }
}
