/*
 * Collects TV channels and bookmakers in insertion order and builds a TvBroadcastModel. Because
 * build copies both lists into new unmodifiable ones, the builder can go on adding without
 * changing models already built.
 */
package eu.ralravik.sharedlib.event.detail.tvBroadcast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TvBroadcastModelBuilder {

    private final boolean bookmakersAllowed;
    private final List<String> tvChannels = new ArrayList<>();
    private final List<String> bookmakers = new ArrayList<>();
    /**
     * Stays null unless set, and build passes it on as is.
     */
    private String geoRestrictionsInfo;

    /**
     * @param bookmakersAllowed false drops every bookmaker, e.g. where betting ads are not allowed
     */
    public TvBroadcastModelBuilder(boolean bookmakersAllowed) {
        this.bookmakersAllowed = bookmakersAllowed;
    }

    public TvBroadcastModelBuilder addTvChannel(String tvChannel) {
        tvChannels.add(tvChannel);
        return this;
    }

    public TvBroadcastModelBuilder addBookmaker(String bookmaker) {
        // With bookmakersAllowed false, added bookmakers are dropped without notice, so every
        // built model has an empty bookmaker list.
        if (bookmakersAllowed) {
            bookmakers.add(bookmaker);
        }
        return this;
    }

    public TvBroadcastModelBuilder setGeoRestrictionsInfo(String geoRestrictionsInfo) {
        this.geoRestrictionsInfo = geoRestrictionsInfo;
        return this;
    }

    public TvBroadcastModel build() {
        return new TvBroadcastModel(
                Collections.unmodifiableList(new ArrayList<>(tvChannels)),
                Collections.unmodifiableList(new ArrayList<>(bookmakers)),
                geoRestrictionsInfo);
    }
}
