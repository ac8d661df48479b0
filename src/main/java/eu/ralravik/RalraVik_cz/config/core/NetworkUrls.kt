/*
 * Builds service, image, FAQ and legal URLs from string resources and web config values supplied
 * by the factory. The overridable bases are lazy ValueProviders that read a config value and pass
 * it through the UriInterceptor, and the public getters add fixed paths such as the feed prefix or
 * the FAQ suffix. Properties assigned with = are computed once, during construction and in
 * declaration order. Properties with get() read their providers or resources again on each access.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.core.config.ValueProvider
import eu.ralravik.javalib.utils.StringUtils
import eu.ralravik.network.request.UriInterceptor

class NetworkUrls(
    private val factory: ConfigsFactory,
    internal val uriInterceptor: UriInterceptor,
) : eu.ralravik.core.config.NetworkUrls {

    /**
     * Built in two layers: a web config provider for DATA_URL_DATA_SERVICE with its string
     * resource, wrapped in a lambda provider that runs that provider's value through
     * overrideDataServiceUrl.
     */
    private val dataServiceUrlProvider by lazy {
        val provider = factory.createWebValueProviderString(
            ConfigTypes.DATA_URL_DATA_SERVICE,
            R.string.data_service_url
        )

        factory.createValueProviderForLambdaCall {
            uriInterceptor.overrideDataServiceUrl(
                provider.get()
            )
        }
    }

    override val dataServiceUrl: String
        get() = dataServiceUrlProvider.get()


    override val platformUrlPart: ValueProvider<String> by lazy {
        createUrlOverrideProvider(ConfigTypes.DATA_URL_PLATFORM, R.string.platform_url_part)
    }

    override val projectUrlPart: ValueProvider<String> by lazy {
        createUrlOverrideProvider(ConfigTypes.DATA_URL_PROJECT, R.string.project_url_part)
    }

    override val sharedProjectUrlPart: ValueProvider<String> by lazy {
        createUrlOverrideProvider(ConfigTypes.DATA_URL_SHARED, R.string.shared_project_url_part)
    }


    override val platformDataUrl: String
        get() = platformUrlPart.get() + DATA_URL_PREFIX

    override val projectDataUrl: String
        get() = projectUrlPart.get() + DATA_URL_PREFIX

    override val sharedDataUrl: String
        get() = sharedProjectUrlPart.get() + DATA_URL_PREFIX

    /**
     * Computed once at construction: with a fallback domain of d.example the string becomes
     * t.d.example/x/feed/ before it goes through getHttpsUrl, and neither config nor the
     * interceptor affects it afterwards.
     */
    override val fallbackDataUrlConfigFeed: String =
        getHttpsUrl("${"t." + factory.getString(R.string.data_domain_fallback)}$DATA_URL_PREFIX")


    override val imageUrl: String
        get() = "${imagesUrlPart.get()}/res/image/data/"

    override val imagesUrlPart: ValueProvider<String> by lazy {
        createUrlOverrideProvider(ConfigTypes.DATA_URL_IMAGE, R.string.image_url_part)
    }

    override val bookmakerImageUrl: String
        get() = "${imagesUrlPart.get()}/res/_portable/image/bookmaker/"

    private val bannerGeneratorUrlProvider by lazy {
        createUrlOverrideProvider(ConfigTypes.BANNER_GENERATOR_URL, R.string.config_banner_generator_url)
    }

    override val bannerGeneratorUrl: ValueProvider<String>
        get() = bannerGeneratorUrlProvider

    override val affiliateUrl: String =
        getHttpsUrl(factory.getString(R.string.affiliate_url_template))


    private val shareDomainProvider by lazy {
        factory.createWebValueProviderString(
            ConfigTypes.DATA_SHARE_DOMAIN,
            R.string.share_domain
        )
    }

    override val shareDomain: ValueProvider<String>
        get() = shareDomainProvider

    /**
     * Built again from the current share domain on each read: for s.example, faqUrl is the
     * getHttpsUrl form of s.example/faq plus /?mobi=1, and faqNotificationsUrl puts /notifications
     * before the same suffix.
     */
    private val faqBaseUrl
        get() = getHttpsUrl("${shareDomain.get()}/faq")

    override val faqUrl: String
        get() = "$faqBaseUrl$FAQ_URL_SUFFIX"


    override val faqNotificationsUrl
        get() = "$faqBaseUrl/notifications${FAQ_URL_SUFFIX}"


    override val searchServiceUrl: String =
        getHttpsUrl(factory.getString(R.string.config_search_server_url))

    /**
     * Unlike the search and lsnp URLs next to it, this is a getter, so the resource and
     * overrideLsidDomainUrl are called on every access.
     */
    override val lsidServiceUrl: String
        get() = getHttpsUrl(uriInterceptor.overrideLsidDomainUrl(factory.getString(R.string.config_lsid_server_domain)))

    override val lsnpServiceUrl: String =
        getHttpsUrl(factory.getString(R.string.config_lsnp_server_domain))

    private val termsAndConditionsUrlFromRemote by lazy {
        factory.createWebValueProviderString(
            ConfigTypes.TERMS_AND_CONDITIONS_URL,
            R.string.config_terms_and_conditions_url
        )
    }

    override val termsAndConditionsUrl: String
        get() = getHttpsUrl(termsAndConditionsUrlFromRemote.get())

    private val privacyPolicyFromRemoteUrl by lazy {
        factory.createWebValueProviderString(
            ConfigTypes.PRIVACY_POLICY_URL,
            R.string.config_privacy_policy_url
        )
    }

    override val privacyPolicyUrl: String
        get() = getHttpsUrl(privacyPolicyFromRemoteUrl.get())

    override val personalDataUrl: String =
        getHttpsUrl(factory.getString(R.string.config_personal_data_url))

    override val contactUrl: String =
        getHttpsUrl(factory.getString(R.string.config_contactUrl))

    override val applinksDomain: String =
        factory.getString(R.string.applinks_domain)


    private val newsImagesCdnUrlProvider by lazy {
        factory.createWebValueProviderString(
            ConfigTypes.NEWS_CDN_URL,
            R.string.config_news_cdn_url
        )
    }

    override val newsImagesCdnUrl: ValueProvider<String>
        get() = newsImagesCdnUrlProvider

    override val promoIdentityUrl: String
        get() = factory.getString(R.string.config_promo_identity_url)

    /**
     * Used by all the overridable URL parts: it creates the web config provider at once and
     * returns a lambda provider that passes that provider's value through overrideUrl.
     */
    private fun createUrlOverrideProvider(type: ConfigTypes, stringRes: Int): ValueProvider<String> {
        val urlProvider = factory.createWebValueProviderString(type, stringRes)

        return factory.createValueProviderForLambdaCall {
            uriInterceptor.overrideUrl(
                urlProvider.get()
            )
        }
    }

    private fun getHttpsUrl(url: String): String {
        return StringUtils.replaceOrAddAtStart(url, "http://", "https://")
    }

    companion object {
        private const val DATA_URL_PREFIX = "/x/feed/"
        private const val FAQ_URL_SUFFIX = "/?mobi=1"
    }
}
