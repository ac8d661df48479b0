package eu.ralravik.javalib.app.refresh;

public interface OnRefreshListener {

    /**
     * @param checkToResume refresh only while the screen runs
     * @param changedTs whether the day changed (midnight passed)
     */
    void onRefresh(boolean checkToResume, boolean changedTs);
}
