/*
 * Holds debug overrides as getter/setter pairs. They cover a master enabled flag, domain and geo
 * IP overrides, and the ads provider and ads info. They also cover in-app and banner rating
 * limits, analytics and notification debugging, a CA verification bypass, and flags that force new
 * detail, single context and new event list behaviour. For URL overriding, callers can set the
 * override type, but the UrlOverrideFactory and the current UrlOverride are read-only here.
 */
package eu.ralravik.core.debug;

import eu.ralravik.javalib.net.UrlOverride;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactory;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideType;

public interface DebugMode {
    public boolean isEnabled();
    public void setEnabled(boolean param);
    public String getDsDomainOverride();
    public void setDsDomainOverride(String param);
    public String getGeoIpOverride();
    public void setGeoIpOverride(String param);
    /**
     * The geo IP override value and its enabled flag are stored separately, so setting a value
     * does not by itself turn the override on.
     */
    public boolean isGeoIpOverrideEnabled();
    public void setGeoIpOverrideEnabled(boolean param);
    public UrlOverrideFactory getUrlOverrideFactory();
    public String getAdsProvider();
    public void setAdsProvider(String param);
    public String getLsidDomainOverride();
    public void setLsidDomainOverride(String param);
    /**
     * Unlike the other flags this is a boxed Boolean, so null is a third possible state besides
     * true and false.
     */
    public Boolean getFsNewsEnabled();
    public void setFsNewsEnabled(Boolean param);
    public boolean isAdsInfo();
    public void setAdsInfo(boolean param);
    public int getInAppLimit();
    public void setInAppLimit(int param);
    public int getBannerLimit();
    public void setBannerLimit(int param);
    public boolean isDebugInAppRating();
    public void setDebugInAppRating(boolean param);
    public boolean isAnalyticsDebug();
    public void setAnalyticsDebug(boolean param);
    public boolean isBypassCaVerificationEnabled();
    public void setBypassCaVerificationEnabled(boolean param);
    /**
     * ForceNewDetailEnable and ForceNewDetail are two distinct flags, each with its own setter.
     */
    public boolean isForceNewDetailEnable();
    public void setForceNewDetailEnable(boolean param);
    public boolean isForceNewDetail();
    public void setForceNewDetail(boolean param);
    public boolean isForceSingleContext();
    public void setForceSingleContext(boolean param);
    public boolean isForceNewEventList();
    public void setForceNewEventList(boolean param);
    public UrlOverrideType getUrlOverrideType();
    public void setUrlOverrideType(UrlOverrideType param);
    public UrlOverride getUrlOverride();
    public boolean isNotificationsDebugEnabled();
    public void setNotificationsDebugEnabled(boolean param);
}
