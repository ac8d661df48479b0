/*
 * Persists the developer host, the domain override and the lsid domain override as strings in the
 * given DataStorage under fixed keys, and builds a UrlOverride from a stored value on request.
 * Setters write straight through and getters read back with null as the default, so make uses the
 * value stored at the time of the call.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;
import eu.ralravik.javalib.storage.DataStorage;

/**
 * Default UrlOverrideFactory implementation
 */
public class UrlOverrideFactoryImpl implements UrlOverrideFactory {

    private static final String STORAGE_KEY_DEVELOPER_HOST = "STORAGE_KEY_DEVELOPER_HOST";
    private static final String STORAGE_KEY_DOMAIN_OVERRIDE = "STORAGE_KEY_DOMAIN_OVERRIDE";
    private static final String STORAGE_KEY_LSID_DOMAIN_OVERRIDE = "STORAGE_KEY_LSID_DOMAIN_OVERRIDE";

    private final DataStorage dataStorage;

    public UrlOverrideFactoryImpl(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
    }

    @Override
    public UrlOverride make(UrlOverrideType type) {
        // A null type yields null instead of failing in the switch, which would throw on a null
        // enum.
        if (type == null) {
            return null;
        }

        UrlOverride urlOverride = null;

        // A type without a case here leaves urlOverride null; both domain types build a
        // DomainUrlOverride and differ only in which stored value they pass.
        switch (type) {
            case DOMAIN_OVERRIDE:
                urlOverride = new DomainUrlOverride(getDomainOverride());
                break;
            case DEVELOPER_HOST_OVERRIDE:
                urlOverride = new DeveloperHostUrlOverride(getDeveloperHost());
                break;
            case LSID_DOMAIN_OVERRIDE:
                urlOverride = new DomainUrlOverride(getLsidDomainOverride());
                break;
        }

        return urlOverride;
    }

    @Override
    public String getDeveloperHost() {
        return this.dataStorage.getString(STORAGE_KEY_DEVELOPER_HOST, null);
    }

    @Override
    public String getDomainOverride() {
        return this.dataStorage.getString(STORAGE_KEY_DOMAIN_OVERRIDE, null);
    }

    @Override
    public String getLsidDomainOverride() {
        return this.dataStorage.getString(STORAGE_KEY_LSID_DOMAIN_OVERRIDE, null);
    }

    @Override
    public void setDeveloperHost(String developerHost) {
        this.dataStorage.putString(STORAGE_KEY_DEVELOPER_HOST, developerHost);
    }

    @Override
    public void setDomainOverride(String domainOverride) {
        this.dataStorage.putString(STORAGE_KEY_DOMAIN_OVERRIDE, domainOverride);
    }

    @Override
    public void setLsidDomainOverride(String lsidDomainOverride) {
        this.dataStorage.putString(STORAGE_KEY_LSID_DOMAIN_OVERRIDE, lsidDomainOverride);
    }
}
