/*
 * Stand-in for the IMA SDK's ad request (see ImaSdkFactory): an ad schedule given inline (adsResponse) or the address
 * of the tag that answers it.
 */
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

public final class AdsRequest {
    private String adsResponse;
    private String adTagUrl;
    private ContentProgressProvider contentProgressProvider;

    public String getAdsResponse() {
        return adsResponse;
    }

    public void setAdsResponse(String adsResponse) {
        this.adsResponse = adsResponse;
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    /** IMA follows the content with it to start its breaks; the stand-in loads each break once the one before it is over. */
    public void setContentProgressProvider(ContentProgressProvider provider) {
        contentProgressProvider = provider;
    }
}
