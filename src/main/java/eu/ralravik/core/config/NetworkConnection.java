/*
 * Gives connect and read timeouts in normal and long forms, plus an adaptive-timeout switch and
 * its kb/s limit.
 */
package eu.ralravik.core.config;

public interface NetworkConnection {
    int getTimeoutConnect();
    int getTimeoutRead();

    int getTimeoutConnectLong();
    int getTimeoutReadLong();

    boolean getTimeoutsAdaptiveEnabled();
    int getTimeoutsAdaptiveLimitKbs();
}
