/*
 * Reads the query parameters of an incoming VIEW intent's URI into an AppLinkConfig. isValid only
 * checks that the action is VIEW and that both type and id are present. getAppLinkConfig falls
 * back to UNKNOWN with an empty id when the type matches no known entity or the id is missing.
 */
package eu.ralravik.RalraVik_cz.appLinks

import android.content.Intent
import eu.ralravik.sharedlib.utils.NumberUtils

object AppLinkIntentParser {
    const val QUERY_PARAM_ID = "id"
    const val QUERY_PARAM_TYPE = "t"
    const val QUERY_PARAM_SPORT = "s"
    const val QUERY_PARAM_DAY_OFFSET = "d"

    fun isValid(intent: Intent?): Boolean {
        val isViewAction = Intent.ACTION_VIEW == intent?.action
        if (!isViewAction) {
            return false
        }

        val data = intent?.data
        return data != null && data.getQueryParameter(QUERY_PARAM_TYPE) != null && data.getQueryParameter(
            QUERY_PARAM_ID
        ) != null
    }

    fun getAppLinkConfig(intent: Intent?): AppLinkConfig {
        // Lazy, so the fallback is built only on an early return.
        val defAppLinkConfig by lazy { AppLinkConfig(AppLinksEntityType.UNKNOWN, "") }
        val entityType = NumberUtils.parseIntSafe(intent?.data?.getQueryParameter(QUERY_PARAM_TYPE))

        val entityTypeEnum = AppLinksEntityType.getById(entityType) ?: return defAppLinkConfig

        // After this elvis return, intent is smart-cast to non-null, so the next lines skip the
        // safe call on it.
        val entityId = intent?.data?.getQueryParameter(QUERY_PARAM_ID) ?: return defAppLinkConfig

        val sportId = intent.data?.getQueryParameter(QUERY_PARAM_SPORT)
        val dayOffset = intent.data?.getQueryParameter(QUERY_PARAM_DAY_OFFSET)
        // Sport and day offset stay raw strings and are null when absent.
        return AppLinkConfig(entityTypeEnum, entityId, sportId, dayOffset)
    }

    data class AppLinkConfig(
        val type: AppLinksEntityType,
        val id: String,
        val sportId: String? = null,
        val dayOffset: String? = null
    )
}
