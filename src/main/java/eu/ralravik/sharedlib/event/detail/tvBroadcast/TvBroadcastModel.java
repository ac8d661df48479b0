package eu.ralravik.sharedlib.event.detail.tvBroadcast;

import java.util.List;

/**
 * Where an event is broadcast: TV channels and bookmaker streams, with the geo restrictions text.
 */
public final class TvBroadcastModel {

    private final List<String> tvChannels;
    private final List<String> bookmakers;
    private final String geoRestrictionsInfo;

    TvBroadcastModel(List<String> tvChannels, List<String> bookmakers, String geoRestrictionsInfo) {
        this.tvChannels = tvChannels;
        this.bookmakers = bookmakers;
        this.geoRestrictionsInfo = geoRestrictionsInfo;
    }

    public List<String> getTvChannels() {
        return tvChannels;
    }

    /**
     * Always empty where bookmakers are not allowed.
     */
    public List<String> getBookmakers() {
        return bookmakers;
    }

    /**
     * Null when the feed gave none.
     */
    public String getGeoRestrictionsInfo() {
        return geoRestrictionsInfo;
    }
}
