package eu.ralravik.RalraVik_cz.data.webConfig;

/**
 * One web config value. An entry may be limited to some installations: to an Android SDK range,
 * to one package, or to app versions whose name starts with a given prefix; null means no limit.
 */
public class ConfigEntity {

    private final ConfigTypes type;
    private final String data;
    private final Integer minSdk;
    private final Integer maxSdk;
    private final String packageName;
    private final String versionPrefix;

    public ConfigEntity(ConfigTypes type, String data) {
        this(type, data, null, null, null, null);
    }

    public ConfigEntity(ConfigTypes type, String data, Integer minSdk, Integer maxSdk, String packageName, String versionPrefix) {
        this.type = type;
        this.data = data;
        this.minSdk = minSdk;
        this.maxSdk = maxSdk;
        this.packageName = packageName;
        this.versionPrefix = versionPrefix;
    }

    public ConfigTypes getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public Integer getMinSdk() {
        return minSdk;
    }

    public Integer getMaxSdk() {
        return maxSdk;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionPrefix() {
        return versionPrefix;
    }
}
