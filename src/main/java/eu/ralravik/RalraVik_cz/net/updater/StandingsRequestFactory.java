package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;

/**
 * The requests of one standing's feeds; the ids are read from the standing at each request. The
 * signs request is left to the subclass (it decides how often signs are fetched).
 */
abstract class StandingsRequestFactory {

    final StandingEntity standingEntity;

    StandingsRequestFactory(StandingEntity standingEntity) {
        this.standingEntity = standingEntity;
    }

    abstract Request buildSignRequest();

    Request request(FeedType feed) {
        if (feed == StandingFeeds.TABLES_SIGNS) {
            return buildSignRequest();
        }
        return StandingsRequestBuilder.makeForFeed((StandingFeeds) feed,
                standingEntity.getTournamentId(), standingEntity.getTournamentStageId());
    }
}
