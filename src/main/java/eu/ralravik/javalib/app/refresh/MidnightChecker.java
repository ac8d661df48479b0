/*
 * Start/stop source of refresh callbacks that also reports its last timestamp.
 */
package eu.ralravik.javalib.app.refresh;

public interface MidnightChecker {

    void setOnRefreshListener(OnRefreshListener onRefreshListener);
    void setMidnightFromCurrentTime();
    void start();
    void stop();
    long getLastTs();

}
