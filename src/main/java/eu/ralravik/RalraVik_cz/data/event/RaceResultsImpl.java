/*
 * Mutable store behind RaceResults with no checks: each setter stores its value as given, null
 * included, and each getter returns it unchanged.
 */
package eu.ralravik.RalraVik_cz.data.event;

/**
 * Filled key by key while an event row is parsed, then published as the event's RaceResults.
 */
public class RaceResultsImpl implements RaceResults {

    /**
     * Stays 0 until setSort is called.
     */
    private int sort;
    private String timeTotal;
    private String timeGap;
    private String lapGap;
    private String distance;
    /**
     * Backs getCurrentLap, but is written by setLap.
     */
    private String lap;

    @Override
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String getTimeTotal() {
        return timeTotal;
    }

    public void setTimeTotal(String timeTotal) {
        this.timeTotal = timeTotal;
    }

    @Override
    public String getTimeGap() {
        return timeGap;
    }

    public void setTimeGap(String timeGap) {
        this.timeGap = timeGap;
    }

    @Override
    public String getLapGap() {
        return lapGap;
    }

    public void setLapGap(String lapGap) {
        this.lapGap = lapGap;
    }

    @Override
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public String getCurrentLap() {
        return lap;
    }

    public void setLap(String lap) {
        this.lap = lap;
    }
}
