/*
 * Keeps debug switches and overrides for DebugMode in DataStorage, one storage key per property.
 * Most properties load their stored value once at construction into a backing field, and every
 * assignment updates that field and writes it back to storage. fsNewsEnabled and
 * isForceSingleContext instead read storage on every get. isAnalyticsDebug is gated by the master
 * isEnabled switch. Assigning urlOverrideType rebuilds currentUrlOverride through
 * urlOverrideFactory, and urlOverride returns that rebuilt object.
 */
package eu.ralravik.developer.options

import eu.ralravik.core.debug.DebugMode
import eu.ralravik.javalib.net.UrlOverride
import eu.ralravik.javalib.storage.DataStorage
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactory
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideType

/**
 * enabledByDefault is used only as the fallback for isEnabled when storage has no entry for it
 * yet; it is not kept as a field.
 */
class DebugModeImpl(
        private val dataStorage: DataStorage,
        override val urlOverrideFactory: UrlOverrideFactory,
        enabledByDefault: Boolean,
) : DebugMode {

    /**
     * Each constant is the storage key for one property, so renaming a string makes values saved
     * under the old key unreadable and the property falls back to its default.
     */
    companion object {
        private const val STORAGE_KEY_FIREBASE_ANALYTICS_DEBUG =
                "STORAGE_KEY_FA_DEBUG"
        private const val STORAGE_KEY_DEBUG_MODE_ENABLED =
                "STORAGE_KEY_DEBUG_MODE_ENABLED"
        private const val STORAGE_KEY_BANNER_LIMIT =
                "STORAGE_KEY_BANNER_LIMIT"
        private const val STORAGE_KEY_IN_APP_LIMIT =
                "STORAGE_KEY_IN_APP_LIMIT"
        private const val STORAGE_KEY_DS_HOST_URL_OVERRIDE =
                "STORAGE_KEY_DS_HOST_URL_OVERRIDE"
        private const val STORAGE_KEY_DEBUG_MODE_IN_APP =
                "STORAGE_KEY_DEBUG_MODE_IN_APP"
        private const val STORAGE_KEY_DEBUG_MODE_ADS_INFO =
                "STORAGE_KEY_DEBUG_MODE_ADS_INFO"
        private const val STORAGE_KEY_BYPASS_CA_VERIFICATION =
                "STORAGE_KEY_BYPASS_CA_VERIFICATION"
        private const val STORAGE_KEY_DEBUG_MODE_ADS_PROVIDER =
                "STORAGE_KEY_DEBUG_MODE_ADS_PROVIDER"
        private const val STORAGE_KEY_DEBUG_MODE_FORCE_NEW_DETAIL =
                "STORAGE_KEY_DEBUG_MODE_FORCE_NEW_DETAIL"
        private const val STORAGE_KEY_DEBUG_MODE_FORCE_NEW_DETAIL_ENABLE =
                "STORAGE_KEY_DEBUG_MODE_FORCE_NEW_DETAIL_ENABLE"
        private const val STORAGE_KEY_DEBUG_MODE_FORCE_NEW_EVENT_LIST =
                "STORAGE_KEY_DEBUG_MODE_FORCE_NEW_EVENT_LIST"
        private const val STORAGE_KEY_GEOIP_OVERRIDE =
                "STORAGE_KEY_GEOIP_OVERRIDE"
        private const val STORAGE_KEY_LSID_URL_OVERRIDE =
                "STORAGE_KEY_LSID_URL_OVERRIDE"
        private const val STORAGE_KEY_GEOIP_OVERRIDE_ENABLED =
                "STORAGE_KEY_GEOIP_OVERRIDE_ENABLED"
        private const val STORAGE_KEY_NEWS_ENABLED =
                "STORAGE_KEY_NEWS_ENABLED"
        private const val STORAGE_KEY_NOTIFICATIONS_DEBUG =
                "STORAGE_KEY_NOTIFICATIONS_DEBUG"

        private const val STORAGE_KEY_URL_OVERRIDE_TYPE =
                "STORAGE_KEY_URL_OVERRIDE_TYPE"
        private const val STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT =
            "STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT"
    }

    // Stored as text; anything other than "true"/"false" means not set
    override var fsNewsEnabled: Boolean? = null
        get() {
            // Storage is read on every get, so the backing field written by the setter is never
            // returned; lowercase() makes "True" or "TRUE" count as true, and a missing key (null)
            // maps to null.
            return when (dataStorage.getString(STORAGE_KEY_NEWS_ENABLED, null).let { it?.lowercase() }) {
                "true" -> true
                "false" -> false
                else -> null
            }
        }
        set(value) {
            field = value
            // A null value is written as the text "null", which the getter's else branch turns
            // back into null, so clearing round-trips.
            dataStorage.putString(STORAGE_KEY_NEWS_ENABLED, "$value")
        }

    override var isAdsInfo: Boolean = dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_ADS_INFO, false)
        set(value) {
            field = value
            dataStorage.putBoolean(STORAGE_KEY_DEBUG_MODE_ADS_INFO, value)
        }
    override var adsProvider: String = dataStorage.getString(STORAGE_KEY_DEBUG_MODE_ADS_PROVIDER, "")
        set(value) {
            field = value
            dataStorage.putString(STORAGE_KEY_DEBUG_MODE_ADS_PROVIDER, value)
        }

    /**
     * The getter ANDs the stored flag with isEnabled: with isEnabled false it returns false even
     * after setting true here, and the setter never touches isEnabled.
     */
    override var isAnalyticsDebug: Boolean
        get() = isEnabled && isFirebaseAnalyticsEnabled
        set(value) {
            isFirebaseAnalyticsEnabled = value
            dataStorage.putBoolean(STORAGE_KEY_FIREBASE_ANALYTICS_DEBUG, value)
        }

    /**
     * Declared after isAnalyticsDebug, but that property has no backing field or initializer and
     * only reads this field inside its accessors, so the declaration order is harmless.
     */
    private var isFirebaseAnalyticsEnabled: Boolean =
        dataStorage.getBoolean(STORAGE_KEY_FIREBASE_ANALYTICS_DEBUG, false)

    /**
     * Without a stored entry the limit starts at 0.
     */
    override var bannerLimit: Int = dataStorage.getInt(STORAGE_KEY_BANNER_LIMIT, 0)
        set(value) {
            field = value
            dataStorage.putInt(STORAGE_KEY_BANNER_LIMIT, value)
        }

    override var isBypassCaVerificationEnabled: Boolean = dataStorage.getBoolean(STORAGE_KEY_BYPASS_CA_VERIFICATION, false)
        set(value) {
            field = value
            dataStorage.putBoolean(STORAGE_KEY_BYPASS_CA_VERIFICATION, value)
        }

    override var isDebugInAppRating: Boolean = dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_IN_APP, false)
        set(value) {
            field = value
            dataStorage.putBoolean(STORAGE_KEY_DEBUG_MODE_IN_APP, value)
        }

    /**
     * The setter removes the key on null rather than storing it, so the next construction reads
     * the null default again.
     */
    override var dsDomainOverride: String? = dataStorage.getString(STORAGE_KEY_DS_HOST_URL_OVERRIDE, null)
        set(value) {
            field = value
            if (value == null) {
                dataStorage.remove(DebugModeImpl.STORAGE_KEY_DS_HOST_URL_OVERRIDE)
            } else {
                dataStorage.putString(DebugModeImpl.STORAGE_KEY_DS_HOST_URL_OVERRIDE, value)
            }
        }

    override var inAppLimit: Int = dataStorage.getInt(STORAGE_KEY_IN_APP_LIMIT, 0)
        set(value) {
            field = value
            dataStorage.putInt(STORAGE_KEY_IN_APP_LIMIT, value)
        }
    /**
     * Same null-removes-key handling as dsDomainOverride, under its own storage key.
     */
    override var lsidDomainOverride: String? = dataStorage.getString(
        STORAGE_KEY_LSID_URL_OVERRIDE, null)
        set(value) {
            field = value
            if (value == null) {
                dataStorage.remove(DebugModeImpl.STORAGE_KEY_LSID_URL_OVERRIDE)
            } else {
                dataStorage.putString(DebugModeImpl.STORAGE_KEY_LSID_URL_OVERRIDE, value)
            }
        }

    override var isNotificationsDebugEnabled: Boolean =
        dataStorage.getBoolean(STORAGE_KEY_NOTIFICATIONS_DEBUG, false)
        set(value) {
            field = value
            dataStorage.putBoolean(
                STORAGE_KEY_NOTIFICATIONS_DEBUG,
                value
            )
        }

    /**
     * Once any value has been stored, it wins over enabledByDefault on later constructions.
     */
    override var isEnabled: Boolean = dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_ENABLED, enabledByDefault)
        set(value) {
            field = value
            dataStorage.putBoolean(STORAGE_KEY_DEBUG_MODE_ENABLED, value)
        }

    override var isForceNewDetail: Boolean =
        dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_FORCE_NEW_DETAIL, false)
        set(value) {
            field = value
            dataStorage.putBoolean(
                DebugModeImpl.STORAGE_KEY_DEBUG_MODE_FORCE_NEW_DETAIL,
                value
            )
        }

    /**
     * Unlike the other flags, this one defaults to true when nothing is stored.
     */
    override var isForceNewDetailEnable: Boolean =
        dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_FORCE_NEW_DETAIL_ENABLE, true)
        set(value) {
            field = value
            dataStorage.putBoolean(
                STORAGE_KEY_DEBUG_MODE_FORCE_NEW_DETAIL_ENABLE,
                value
            )
        }

    override var isForceNewEventList: Boolean =
        dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_FORCE_NEW_EVENT_LIST, false)
        set(value) {
            field = value
            dataStorage.putBoolean(
                DebugModeImpl.STORAGE_KEY_DEBUG_MODE_FORCE_NEW_EVENT_LIST,
                value
            )
        }

    override var geoIpOverride: String? = dataStorage.getString(STORAGE_KEY_GEOIP_OVERRIDE, null)
        set(value) {
            field = value
            // This passes geoIpOverride, which reads back the field assigned on the previous line,
            // so it stores the same value as value, null included.
            dataStorage.putString(STORAGE_KEY_GEOIP_OVERRIDE, geoIpOverride)
        }

    override var isGeoIpOverrideEnabled: Boolean = dataStorage.getBoolean(STORAGE_KEY_GEOIP_OVERRIDE_ENABLED, false)
        set(value) {
            field = value
            dataStorage.putBoolean(STORAGE_KEY_GEOIP_OVERRIDE_ENABLED, value)
        }

    /**
     * Storage holds only the type's id, and getById maps it back to a type; initialization assigns
     * the field directly without running the setter, so no factory call happens here.
     */
    override var urlOverrideType: UrlOverrideType? = UrlOverrideType
        .getById(dataStorage.getString(STORAGE_KEY_URL_OVERRIDE_TYPE, null))
        set(value) {
            field = value
            // The override object is rebuilt before the id is persisted, so urlOverride reflects
            // the new type immediately, and a null type clears both the override and the stored
            // id.
            val id: String?
            if (value != null) {
                currentUrlOverride = urlOverrideFactory.make(value)
                id = value.id
            } else {
                currentUrlOverride = null
                id = null
            }
            dataStorage.putString(STORAGE_KEY_URL_OVERRIDE_TYPE, id)
        }

    /**
     * Property initializers run in declaration order, so this must stay below urlOverrideType;
     * moved above it, it would read that property before its initializer has run.
     */
    private var currentUrlOverride: UrlOverride? = urlOverrideFactory.make(urlOverrideType)
    /**
     * Read-only view of the override built at construction or by the last urlOverrideType
     * assignment.
     */
    override val urlOverride: UrlOverride?
        get() = currentUrlOverride

    /**
     * Having no backing field, every get reads storage, so a value written under this key by
     * anything else is seen at once, and the default is false.
     */
    override var isForceSingleContext: Boolean
        get() = dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT, false)
        set(value) = dataStorage.putBoolean(STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT, value)
}
