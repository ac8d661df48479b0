/*
 * Keeps the My FS expanded state in shared preferences and in step with the view model. init seeds
 * the model with the stored flag, then observes expandedState for the fragment's lifecycle,
 * reporting each real change to analytics before saving it.
 */
package eu.ralravik.RalraVik_cz.myFs

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class MyFSExpandManager constructor(
    private val context: Context,
    private val model: MyFSMatchesViewModel,
    private val fragment: Fragment,
    private val analytics: Analytics
) {
    companion object {
        private const val EXPANDED_SHARED_PREF = "collapsed_shared_pref"
        private const val EXPAND_KEY = "collapse_key"
        private const val IS_EXPANDED_BY_DEFAULT = false
    }

    private var sharedPrefEditor: SharedPreferences.Editor? = null

    /**
     * Read from preferences on each access, defaulting to false; writes reuse one cached editor
     * and are applied asynchronously.
     */
    private var isExpandedFromSharedPref: Boolean
        get() = context.getSharedPreferences(EXPANDED_SHARED_PREF, Context.MODE_PRIVATE)
            .getBoolean(EXPAND_KEY, IS_EXPANDED_BY_DEFAULT)
        set(value) {
            if (sharedPrefEditor == null) {
                sharedPrefEditor = context.getSharedPreferences(EXPANDED_SHARED_PREF, Context.MODE_PRIVATE).edit()
            }

            sharedPrefEditor?.putBoolean(EXPAND_KEY, value)?.apply()
        }

    private fun trackChangeOfExpanded(newValue: Boolean) {
        // Compares against the stored value, so it must run before the new value is saved; an
        // emission equal to the stored value tracks nothing.
        if (isExpandedFromSharedPref != newValue) {
            val trackedValue = if (!newValue) {
                AnalyticsEvent.Collapse.HIDE
            } else {
                AnalyticsEvent.Collapse.SHOW
            }

            // The tab id parameter carries the lowercase name of HIDE or SHOW.
            analytics
                .setEventParameter(AnalyticsEvent.Key.TAB_ID, trackedValue.name.lowercase())
                .trackEvent(AnalyticsEvent.Type.COLLAPSE_FINISHED)
        }
    }

    fun init() {
        model.setExpandLiveData(isExpandedFromSharedPref)
        model.expandedState.observe(fragment) { expanded ->
            trackChangeOfExpanded(expanded)
            isExpandedFromSharedPref = expanded
        }
    }
}
