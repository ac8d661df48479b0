package eu.ralravik.javalib.push.logger;

/**
 * One push token with the times it was loaded from the service, last used for a request and last
 * received again from the service (0 = never).
 */
public class TokenLog {

    private final String token;
    private final long loadFromServiceTime;
    private final long lastUsedTime;
    private final long updateFromServiceTime;

    public TokenLog(String token, long loadFromServiceTime, long lastUsedTime, long updateFromServiceTime) {
        this.token = token;
        this.loadFromServiceTime = loadFromServiceTime;
        this.lastUsedTime = lastUsedTime;
        this.updateFromServiceTime = updateFromServiceTime;
    }

    public String token() {
        return token;
    }

    public long getLoadFromServiceTime() {
        return loadFromServiceTime;
    }

    public long getLastUsedTime() {
        return lastUsedTime;
    }

    public long getUpdateFromServiceTime() {
        return updateFromServiceTime;
    }

    public TokenLog withLastUsedTime(long time) {
        return new TokenLog(token, loadFromServiceTime, time, updateFromServiceTime);
    }

    public TokenLog withUpdateFromServiceTime(long time) {
        return new TokenLog(token, loadFromServiceTime, lastUsedTime, time);
    }
}
