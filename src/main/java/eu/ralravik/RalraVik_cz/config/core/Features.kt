/*
 * Gathers the app's feature switches, all built through ConfigsFactory. Values from getBool are
 * read once, when the object is constructed; the rest are ValueProviders tied to web config keys,
 * and most of them are created lazily on first access. A few are derived values.
 * isUnderageProvider combines the age-verification switch with a per-type map of stored
 * confirmations, and the ads and news providers let DebugMode override the remote values. The
 * plain Boolean, Float and List getters near the end ask their private providers again on every
 * read.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.core.config.ChangeListener
import eu.ralravik.core.config.MutableValueProvider
import eu.ralravik.core.config.ValueProvider
import eu.ralravik.core.debug.DebugMode

/**
 * debugMode is not stored as a field; only the lambdas for adsProvider, adsProviderUnderage and
 * flashscoreNewsEnabled capture it, and they read it on each evaluation.
 */
class Features(
    factory: ConfigsFactory,
    debugMode: DebugMode
) : eu.ralravik.core.config.Features {

    companion object {
        /**
         * AGE_VERIFIED_KEY and AGE_CONFIRMATION_INTERACTED_KEY are read only by the ES18 migration
         * in ageVerified; current confirmations live under AGE_VERIFIED_MAP_KEY.
         */
        const val AGE_VERIFIED_KEY = "AGE_VERIFIED"
        const val AGE_VERIFIED_MAP_KEY = "AGE_VERIFIED_MAP"
        const val AGE_CONFIRMATION_INTERACTED_KEY = "AGE_CONFIRMATION_INTERACTED"
    }

    /**
     * Evaluated in the constructor, so this and the other getBool properties keep the value they
     * had when the instance was built.
     */
    override val debugElementsEnabled = factory.getBool(R.string.config_use_debug_elements)

    override val participantPageEnabled = factory.getBool(R.string.config_participant_page_enabled)

    /**
     * @see participantLogoEnabled
     */
    private val participantLogoEnabledProvider: ValueProvider<Boolean> by lazy {
        // Built on the first read of participantLogoEnabled, which calls get() each time rather
        // than caching the Boolean.
        factory.createWebValueProviderBool(
            ConfigTypes.PARTICIPANT_LOGO_ENABLED,
            R.string.config_participant_logo_enabled
        )
    }

    override val registrationEnabled = factory.getBool(R.string.config_registration_enabled)
    override val myTeamsEnabled = factory.getBool(R.string.config_myTeamsEnabled)

    override val unofficialHighlightsEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.DETAIL_HIGHLIGHTS_ENABLE,
            R.string.config_detail_highlights_enable
        )
    }

    /**
     * @see splitScreenInchesMin
     */
    private val splitScreenInchesMinProvider by lazy {
        factory.createWebValueProviderFloat(
            ConfigTypes.SPLIT_INCHES_MIN,
            R.string.config_split_inches_min
        )
    }
    override val separateMyGamesMyTeamsMenuEnabled =
        factory.getBool(R.string.config_use_separate_myteams_mygames_menu)

    override val firebaseAnalyticsState: ValueProvider<String>  by lazy {
        factory.createWebValueProviderString(
            ConfigTypes.ANALYTICS_FIREBASE_STATE,
            R.string.config_analytics_firebase_state
        )
    }

    override val pushNotificationNewsEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.PUSH_NOTIFICATION_NEWS_ENABLED,
            R.string.config_push_notification_news_enabled
        )
    }

    /**
     * @see audioCommentsLoginRequired
     */
    private val audioCommentsLoginRequiredProvider by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.AUDIO_COMMENT_LOGIN_REQUIRED,
            R.string.audio_comments_login_required
        )
    }

    /**
     * @see previewLoginRequired
     */
    private val previewLoginRequiredProvider by lazy {
        // Unlike most providers here, the default is the literal false rather than a resource.
        factory.createWebValueProviderBoolDefault(ConfigTypes.PREVIEW_LOGIN_REQUIRED, false)
    }

    override val survicateWorkspaceId: ValueProvider<String> by lazy {
        factory.createWebValueProviderString(
            ConfigTypes.SURVICATE_WORKSPACE_ID,
            R.string.config_survicate_workspace_id
        )
    }

    /**
     * Recomputed on every read, so a workspace ID of only spaces counts as disabled, just like a
     * missing one.
     */
    override val survicateEnabled: Boolean
        get() = survicateWorkspaceId.get().isNotBlank()


    /**
     * No resource or literal default is passed, so the value when the key is absent is whatever
     * the factory supplies.
     */
    override val adsNotice: ValueProvider<String> by lazy {
        factory.createWebValueProviderString(
            ConfigTypes.ADS_NOTICE
        )
    }

    override val newsEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.NEWS_ENABLED,
            R.string.config_news_enabled
        )
    }

    override val matchReportsEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.MATCH_REPORTS_ENABLED,
            R.string.config_match_reports_enabled
        )
    }

    override val ttsEnabled: Boolean = factory.getBool(R.string.tts_enabled)

    override val ageVerificationEnabled: ValueProvider<Boolean> by
        lazy {
            factory.createWebValueProviderBoolDefault(
                ConfigTypes.AGE_VERIFICATION_ENABLED,
                false
            )
        }

    override val ageVerificationType: ValueProvider<String> by
        lazy {
            factory.createWebValueProviderString(
                ConfigTypes.AGE_VERIFICATION_TYPE
            )
        }

    private val ageVerifiedMap: MutableValueProvider<Map<String, Boolean>> by
        lazy {
            // Keys in this map are values of ageVerificationType, so a confirmation given under
            // one type does not carry over when the remote type changes.
            factory.createStorageMutableMapValueProvider(AGE_VERIFIED_MAP_KEY)
        }

    override val ageVerified: MutableValueProvider<Boolean> by lazy {
        // Adapts the per-type map to a single Boolean for whichever verification type is currently
        // configured.
        object : MutableValueProvider<Boolean> {
            override fun get(): Boolean? {
                // A map entry, even false, wins; only a missing entry for the current type
                // triggers the one-off migration lookup.
                return ageVerifiedMap.get()[ageVerificationType.get()] ?:
                    // migration from boolean to age verification MAP
                    getPreviousSpainPreference()
            }

            /**
             * Migration applies only when the current type is "ES18" and the old interacted flag
             * is true. Otherwise it returns null, which callers treat as not verified.
             */
            private fun getPreviousSpainPreference(): Boolean? {
                // migrate ES18 confirmation if old preference is written
                return if (
                    ageVerificationType.get() == "ES18" &&
                    factory.createStorageMutableBooleanProvider(
                        AGE_CONFIRMATION_INTERACTED_KEY, false
                    ).get()
                ) {
                    // Fresh storage providers are created on each call, with false as their
                    // default, to read the legacy keys.
                    val previousValue =
                        factory.createStorageMutableBooleanProvider(AGE_VERIFIED_KEY, false).get()
                    // set map from old preferences if needed
                    saveToMap(previousValue)
                    // The legacy value has already been copied into the map, so the next get() for
                    // ES18 finds the entry and skips this branch.
                    previousValue
                } else {
                    null
                }
            }

            override fun set(value: Boolean?) {
                // A null value is ignored, so an existing entry cannot be removed through set.
                if (value != null) saveToMap(value)
            }

            private fun saveToMap(setValue: Boolean) {
                // The stored map is copied, one key is replaced and the whole map is written back,
                // leaving entries for other types untouched.
                ageVerifiedMap.set(
                    ageVerifiedMap.get().toMutableMap().also {
                        it[ageVerificationType.get()] = setValue
                    }
                )
            }

            /**
             * A null default means that, before any confirmation or migration, isUnderageProvider
             * treats the user as unconfirmed.
             */
            override fun getDefault(): Boolean? = null
            // change listeners are not supported
            override fun addChangeListener(changeListener: ChangeListener) {}
            override fun removeChangeListener(changeListener: ChangeListener) {}
        }
    }

    override val isUnderageProvider: ValueProvider<Boolean> =
        factory.createValueProviderForLambdaCall {
            val ageRequired = ageVerificationEnabled.get()
            // Comparing with true turns a null from ageVerified into false.
            val ageConfirmed = ageVerified.get() == true
            ageRequired && !ageConfirmed
        }

    override val isAppIconKilled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBoolDefault(ConfigTypes.APP_ICON_KILLED, false)
    }

    override val isAdsEnabled: ValueProvider<Boolean> by lazy {
        // Defaults to true, so ads stay on when the key is absent.
        factory.createWebValueProviderBoolDefault(ConfigTypes.ADS_ENABLED, true)
    }

    private val adsProviderRemote by lazy {
        factory.createWebValueProviderStringDefault(ConfigTypes.ADS_PROVIDER, "revive")
    }

    override val adsProvider: ValueProvider<String> by lazy {
        // A non-empty debug value wins. An empty one falls back to the remote ADS_PROVIDER, whose
        // literal default is "revive".
        factory.createValueProviderForLambdaCall {
            debugMode.adsProvider
                .ifEmpty { adsProviderRemote.get() }
        }
    }

    private val adsProviderUnderageRemote by lazy {
        factory.createWebValueProviderStringDefault(ConfigTypes.ADS_PROVIDER_UNDERAGE, "admob")
    }

    override val adsProviderUnderage: ValueProvider<String> by lazy {
        // The same debug value also overrides the underage provider, so one debug setting forces
        // both ad paths to the same provider.
        factory.createValueProviderForLambdaCall {
            debugMode.adsProvider
                .ifEmpty { adsProviderUnderageRemote.get() }
        }
    }

    private val flashscoreNewsEnabledByConfig by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.FLASHSCORE_NEWS_ENABLED,
            R.string.config_flashscore_news_enabled
        )
    }

    override val flashscoreNewsEnabled: ValueProvider<Boolean> by lazy {
        factory.createValueProviderForLambdaCall {
            // A null debug setting defers to the remote config; a non-null one, even false,
            // replaces it.
            debugMode.fsNewsEnabled ?: flashscoreNewsEnabledByConfig.get()
        }
    }



    /**
     * [ConfigTypes.NEW_DETAIL_DISABLED] is a list of sports (their IDs), which do not use new detail
     */
    private val disabledNewDetailsValueProvider: ValueProvider<List<Int>> by lazy {
        // Read through disabledSportIdsNewDetail, which calls get() on each access.
        factory.createWebValueProviderIntList(ConfigTypes.NEW_DETAIL_DISABLED)
    }


    /**
     * The type is inferred from the factory call, and like its neighbours it is created on first
     * use.
     */
    override val rateBannerLimit by lazy {
        factory.createWebValueProviderInt(
            ConfigTypes.RATE_BANNER_LIMIT,
            R.string.config_rate_banner_limit
        )
    }

    override val inappRatingLimit by lazy {
        factory.createWebValueProviderInt(
            ConfigTypes.INAPP_RATING_LIMIT,
            R.string.config_inapp_rating_limit
        )
    }

    override val appsFlyerEnabled by lazy {
        factory.createWebValueProviderBoolDefault(ConfigTypes.APPSFLYER_ENABLED, true)
    }

    override val disabledSocialTypes by lazy {
        factory.createWebValueProviderStringList(ConfigTypes.DISABLED_SOCIAL_TYPES)
    }

    override val disabledBBTags by lazy {
        factory.createWebValueProviderStringList(ConfigTypes.DISABLED_BB_TAGS)
    }

    override val premiumOffers by lazy {
        factory.createWebValueProviderString(ConfigTypes.PREMIUM_OFFERS)
    }

    /**
     * @see audioCommentsLoginRequiredProvider
     */
    override val audioCommentsLoginRequired: Boolean
        get() = audioCommentsLoginRequiredProvider.get()

    /**
     * Returns the provider's current list on each read; callers that keep the result do not see
     * later config changes.
     */
    override val disabledSportIdsNewDetail: List<Int>
        get() = disabledNewDetailsValueProvider.get()

    /**
     * @see participantLogoEnabledProvider
     */
    override val participantLogoEnabled: Boolean
        get() = participantLogoEnabledProvider.get()

    /**
     * @see previewLoginRequiredProvider
     */
    override val previewLoginRequired: Boolean
        get() = previewLoginRequiredProvider.get()

    /**
     * @see splitScreenInchesMinProvider
     */
    override val splitScreenInchesMin: Float
        get() = splitScreenInchesMinProvider.get()

}
