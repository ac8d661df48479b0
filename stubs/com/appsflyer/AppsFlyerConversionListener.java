/*
 * Stand-in for the AppsFlyer attribution SDK's conversion listener (the SDK is an ad-attribution service: it is not
 * rebuilt here). Only the callbacks that the app implements.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
