/*
 * Supplies advertisement settings as ValueProvider objects built through a ConfigsFactory. Ten
 * string providers resolve ad unit ids from string resources, five boolean providers say whether
 * an ad zone is enabled, and one string provider gives the delivery service domain. Each unit id
 * provider wraps a lambda that asks isUnderageProvider, picks one of two resource ids and reads it
 * with factory.getString. The enabled flags and the domain come from factory calls that pair a
 * ConfigTypes key with a resource id. Every provider is built lazily on first access, and that
 * same instance is returned afterwards.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.core.config.ValueProvider

/**
 * Both constructor arguments are captured by the lazy initializers rather than used here, so the
 * factory and isUnderageProvider must stay usable until each provider has first been read.
 */
class Advertisement(factory: ConfigsFactory, private val isUnderageProvider: ValueProvider<Boolean>): eu.ralravik.core.config.Advertisement {
    /**
     * The underage check sits inside the lambda, so it runs whenever the factory calls the lambda,
     * not once at creation. For example, if isUnderageProvider.get() returns true at that call,
     * the id comes from config_banner_revive_match_underage_id; otherwise it comes from
     * config_banner_revive_match_id.
     */
    override val unitIdReviveMatchesProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_revive_match_underage_id
                else R.string.config_banner_revive_match_id
            )
        }
    }

    /**
     * Same pattern as the match provider. Each following unit id provider differs only in its pair
     * of resource ids.
     */
    override val unitIdReviveDetailProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_revive_detail_underage_id
                else R.string.config_banner_revive_detail_id
            )
        }
    }

    override val unitIdReviveLeagueListProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_revive_league_list_underage_id
                else R.string.config_banner_revive_league_list_id
            )
        }
    }

    override val unitIdReviveNewsListProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_revive_news_list_underage_id
                else R.string.config_banner_revive_news_list_id
            )
        }
    }

    override val unitIdReviveNewsArticleProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_revive_news_article_underage_id
                else R.string.config_banner_revive_news_article_id
            )
        }
    }

    /**
     * The Admob providers mirror the five revive ones above and use the same underage switch, so a
     * change to how age is decided affects both sets through isUnderageProvider alone.
     */
    override val unitIdAdmobMatchesProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_admob_match_underage_id
                else R.string.config_banner_admob_match_id
            )
        }
    }

    override val unitIdAdmobDetailProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_admob_detail_underage_id
                else R.string.config_banner_admob_detail_id
            )
        }
    }

    override val unitIdAdmobLeagueListProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_admob_league_list_underage_id
                else R.string.config_banner_admob_league_list_id
            )
        }
    }

    override val unitIdAdmobNewsListProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_admob_news_list_underage_id
                else R.string.config_banner_admob_news_list_id
            )
        }
    }

    override val unitIdAdmobNewsArticleProvider: ValueProvider<String> by lazy {
        factory.createValueProviderForLambdaCall {
            factory.getString(
                if (isUnderageProvider.get()) R.string.config_banner_admob_news_article_underage_id
                else R.string.config_banner_admob_news_article_id
            )
        }
    }

    /**
     * Zone flags are not switched by age. Each passes the factory a ConfigTypes key and a string
     * resource id, and how these two sources are combined is decided inside
     * createWebValueProviderBool.
     */
    override val detailEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.DETAIL_ZONE_ENABLED,
            R.string.config_detail_ad_zone_enabled
        )
    }

    override val matchesEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.MATCHES_ZONE_ENABLED,
            R.string.config_matches_ad_zone_enabled
        )
    }

    override val leagueListEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.LEAGUE_LIST_ZONE_ENABLED,
            R.string.config_league_list_ad_zone_enabled
        )
    }

    override val newsListEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.NEWS_LIST_ZONE_ENABLED,
            R.string.config_news_list_ad_zone_enabled
        )
    }

    override val newsArticleEnabled: ValueProvider<Boolean> by lazy {
        factory.createWebValueProviderBool(
            ConfigTypes.NEWS_ARTICLE_ZONE_ENABLED,
            R.string.config_news_article_ad_zone_enabled
        )
    }

    /**
     * The domain uses the string variant of the same factory call. Unlike the unit ids, it has no
     * underage alternative.
     */
    override val deliveryServiceDomain: ValueProvider<String> by lazy {
        factory.createWebValueProviderString(
            ConfigTypes.DELIVERY_SERVICE_DOMAIN,
            R.string.config_delivery_service_domain
        )
    }
}
