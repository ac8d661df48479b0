/*
 * Wraps another DebugMode so that calls to its settings are made while holding a lock passed in
 * from outside. This lets several threads read and change the same debug settings without
 * interleaving inside the wrapped object. Most methods take the lock, make one call on the wrapped
 * instance with the same argument, release the lock and return the wrapped result unchanged. No
 * state is kept here beyond the two references. Because the caller supplies the lock, any other
 * code holding the same Lock instance is serialised with these calls as well.
 */
package eu.ralravik.developer.options;

import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.javalib.net.UrlOverride;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactory;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideType;

import java.util.concurrent.locks.Lock;

/**
 * Delegates to the wrapped debug mode while holding the given lock.
 */
final class ConcurrentDebugModeWrapper implements DebugMode {

    /**
     * All reads and writes go to this instance and nothing is cached here, so a value set through
     * the wrapper is visible to a later getter only as far as the wrapped object stores it.
     */
    private final DebugMode wrappedDebugMode;
    /**
     * Held only for the span of one delegated call. Whether a thread that already holds it can
     * call in again without blocking depends on the Lock implementation passed in.
     */
    private final Lock lock;

    /**
     * Neither argument is checked for null; a null lock or delegate surfaces as a
     * NullPointerException on the first locked call.
     */
    public ConcurrentDebugModeWrapper(Lock lock, DebugMode wrappedDebugMode) {
        this.lock = lock;
        this.wrappedDebugMode = wrappedDebugMode;
    }

    @Override
    public void setEnabled(boolean enabled) {
        lock.lock();
        wrappedDebugMode.setEnabled(enabled);
        lock.unlock();
    }

    @Override
    public boolean isEnabled() {
        lock.lock();
        // The result is copied into a local while the lock is held, so the return after unlock
        // does not touch the wrapped object again.
        final boolean result = wrappedDebugMode.isEnabled();
        lock.unlock();
        return result;
    }

    @Override
    public void setAnalyticsDebug(boolean analyticsDebug) {
        lock.lock();
        wrappedDebugMode.setAnalyticsDebug(analyticsDebug);
        lock.unlock();
    }

    @Override
    public boolean isAnalyticsDebug() {
        lock.lock();
        final boolean result = wrappedDebugMode.isAnalyticsDebug();
        lock.unlock();
        return result;
    }

    @Override
    public void setNotificationsDebugEnabled(boolean enabled) {
        lock.lock();
        wrappedDebugMode.setNotificationsDebugEnabled(enabled);
        lock.unlock();
    }

    @Override
    public boolean isNotificationsDebugEnabled() {
        lock.lock();
        final boolean result = wrappedDebugMode.isNotificationsDebugEnabled();
        lock.unlock();
        return result;
    }

    @Override
    public void setForceSingleContext(boolean forceSingleContext) {
        lock.lock();
        wrappedDebugMode.setForceSingleContext(forceSingleContext);
        lock.unlock();
    }

    @Override
    public boolean isForceSingleContext() {
        lock.lock();
        final boolean result = wrappedDebugMode.isForceSingleContext();
        lock.unlock();
        return result;
    }

    /**
     * The int is passed through as given with no range check here, so any bounds on the limit are
     * left to the wrapped object.
     */
    @Override
    public void setInAppLimit(int inAppLimit) {
        lock.lock();
        wrappedDebugMode.setInAppLimit(inAppLimit);
        lock.unlock();
    }

    @Override
    public int getInAppLimit() {
        lock.lock();
        final int result = wrappedDebugMode.getInAppLimit();
        lock.unlock();
        return result;
    }

    @Override
    public void setBannerLimit(int bannerLimit) {
        lock.lock();
        wrappedDebugMode.setBannerLimit(bannerLimit);
        lock.unlock();
    }

    @Override
    public int getBannerLimit() {
        lock.lock();
        final int result = wrappedDebugMode.getBannerLimit();
        lock.unlock();
        return result;
    }

    /**
     * Null and empty strings reach the wrapped object unchanged; the wrapper does no validation of
     * the value.
     */
    @Override
    public void setAdsProvider(String adsProvider) {
        lock.lock();
        wrappedDebugMode.setAdsProvider(adsProvider);
        lock.unlock();
    }

    @Override
    public String getAdsProvider() {
        lock.lock();
        final String result = wrappedDebugMode.getAdsProvider();
        lock.unlock();
        return result;
    }

    @Override
    public void setAdsInfo(boolean adsInfo) {
        lock.lock();
        wrappedDebugMode.setAdsInfo(adsInfo);
        lock.unlock();
    }

    @Override
    public boolean isAdsInfo() {
        lock.lock();
        final boolean result = wrappedDebugMode.isAdsInfo();
        lock.unlock();
        return result;
    }

    @Override
    public void setDebugInAppRating(boolean debugInAppRating) {
        lock.lock();
        wrappedDebugMode.setDebugInAppRating(debugInAppRating);
        lock.unlock();
    }

    @Override
    public boolean isDebugInAppRating() {
        lock.lock();
        final boolean result = wrappedDebugMode.isDebugInAppRating();
        lock.unlock();
        return result;
    }

    @Override
    public void setGeoIpOverride(String ipAddress) {
        lock.lock();
        wrappedDebugMode.setGeoIpOverride(ipAddress);
        lock.unlock();
    }

    @Override
    public String getGeoIpOverride() {
        lock.lock();
        final String result = wrappedDebugMode.getGeoIpOverride();
        lock.unlock();
        return result;
    }

    @Override
    public void setGeoIpOverrideEnabled(boolean geoIpOverrideEnabled) {
        lock.lock();
        wrappedDebugMode.setGeoIpOverrideEnabled(geoIpOverrideEnabled);
        lock.unlock();
    }

    @Override
    public boolean isGeoIpOverrideEnabled() {
        lock.lock();
        final boolean result = wrappedDebugMode.isGeoIpOverrideEnabled();
        lock.unlock();
        return result;
    }

    /**
     * Takes a boxed Boolean, unlike most flags here, so null can reach the wrapped object as well
     * as true and false. The matching getter returns a boxed value in the same way.
     */
    @Override
    public void setFsNewsEnabled(Boolean value) {
        lock.lock();
        wrappedDebugMode.setFsNewsEnabled(value);
        lock.unlock();
    }

    @Override
    public Boolean getFsNewsEnabled() {
        lock.lock();
        final Boolean result = wrappedDebugMode.getFsNewsEnabled();
        lock.unlock();
        return result;
    }

    /**
     * Sets a separate value from setForceNewDetail below, and each setter and getter pair maps to
     * its own method on the wrapped object.
     */
    @Override
    public void setForceNewDetailEnable(boolean forceNewDetail) {
        lock.lock();
        wrappedDebugMode.setForceNewDetailEnable(forceNewDetail);
        lock.unlock();
    }

    @Override
    public boolean isForceNewDetailEnable() {
        lock.lock();
        final boolean result = wrappedDebugMode.isForceNewDetailEnable();
        lock.unlock();
        return result;
    }

    @Override
    public void setForceNewDetail(boolean forceNewDetail) {
        lock.lock();
        wrappedDebugMode.setForceNewDetail(forceNewDetail);
        lock.unlock();
    }

    @Override
    public boolean isForceNewDetail() {
        lock.lock();
        final boolean result = wrappedDebugMode.isForceNewDetail();
        lock.unlock();
        return result;
    }

    @Override
    public void setForceNewEventList(boolean forceNewEventList) {
        lock.lock();
        wrappedDebugMode.setForceNewEventList(forceNewEventList);
        lock.unlock();
    }

    @Override
    public boolean isForceNewEventList() {
        lock.lock();
        final boolean result = wrappedDebugMode.isForceNewEventList();
        lock.unlock();
        return result;
    }

    @Override
    public void setLsidDomainOverride(String domain) {
        lock.lock();
        wrappedDebugMode.setLsidDomainOverride(domain);
        lock.unlock();
    }

    @Override
    public String getLsidDomainOverride() {
        lock.lock();
        final String result = wrappedDebugMode.getLsidDomainOverride();
        lock.unlock();
        return result;
    }

    @Override
    public void setUrlOverrideType(UrlOverrideType type) {
        lock.lock();
        wrappedDebugMode.setUrlOverrideType(type);
        lock.unlock();
    }

    @Override
    public UrlOverrideType getUrlOverrideType() {
        lock.lock();
        final UrlOverrideType result = wrappedDebugMode.getUrlOverrideType();
        lock.unlock();
        return result;
    }

    /**
     * Returns whatever object the wrapped instance hands back. The lock covers only fetching the
     * reference, not any later use of that object.
     */
    @Override
    public UrlOverride getUrlOverride() {
        lock.lock();
        final UrlOverride result = wrappedDebugMode.getUrlOverride();
        lock.unlock();
        return result;
    }

    /**
     * Unlike the other methods here, this one calls the wrapped object without taking the lock.
     */
    @Override
    public UrlOverrideFactory getUrlOverrideFactory() {
        return wrappedDebugMode.getUrlOverrideFactory();
    }

    @Override
    public void setDsDomainOverride(String domain) {
        lock.lock();
        wrappedDebugMode.setDsDomainOverride(domain);
        lock.unlock();
    }

    @Override
    public String getDsDomainOverride() {
        lock.lock();
        final String result = wrappedDebugMode.getDsDomainOverride();
        lock.unlock();
        return result;
    }

    /**
     * Passed straight through like the other flags; the wrapper itself never reads the value.
     */
    @Override
    public void setBypassCaVerificationEnabled(boolean bypassCaVerification) {
        lock.lock();
        wrappedDebugMode.setBypassCaVerificationEnabled(bypassCaVerification);
        lock.unlock();
    }

    @Override
    public boolean isBypassCaVerificationEnabled() {
        lock.lock();
        final boolean result = wrappedDebugMode.isBypassCaVerificationEnabled();
        lock.unlock();
        return result;
    }
}
