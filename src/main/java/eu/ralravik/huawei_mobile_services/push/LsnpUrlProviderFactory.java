/*
 * Gives the HMS push code its eight relative endpoint paths, each starting with "huawei-", through
 * one shared instance. Each make() call builds a new UrlProvider, and because the paths are passed
 * by position, their order decides which role each path fills.
 */
package eu.ralravik.huawei_mobile_services.push;

import eu.ralravik.javalib.push.SubscriberFactory;

/** Factory method to produce instances of {@link SubscriberFactory.UrlProvider} */
public final class LsnpUrlProviderFactory {

    public static final LsnpUrlProviderFactory INSTANCE = new LsnpUrlProviderFactory();

    private LsnpUrlProviderFactory() {
        // noop
    }

    public final SubscriberFactory.UrlProvider make() {
        return new SubscriberFactory.UrlProvider(
                "huawei-subscribe/",
                "huawei-unsubscribe/",
                "huawei-subscribe-token/",
                "huawei-unsubscribe-token/",
                "huawei-subscribe-all/",
                "huawei-subscribe-disable/",
                "huawei-unsubscribe-disable/",
                "huawei-settings/");
    }


}
