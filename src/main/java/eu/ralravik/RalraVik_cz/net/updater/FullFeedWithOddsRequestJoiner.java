package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.network.downloader.ResponseJoiner;

import java.util.List;

/**
 * Joins a full event list feed and its odds feed into one feed (see FullFeedWithOddsResponseJoiner).
 */
public final class FullFeedWithOddsRequestJoiner {

    public static final FullFeedWithOddsRequestJoiner INSTANCE = new FullFeedWithOddsRequestJoiner();

    private FullFeedWithOddsRequestJoiner() {
    }

    public ResponseJoiner<List<String>> make() {
        return new FullFeedWithOddsResponseJoiner();
    }
}
