package eu.ralravik.RalraVik_cz.net.updater.event.list;

import eu.ralravik.core.config.Config;
import eu.ralravik.RalraVik_cz.net.updater.MyGamesPartsRequestFactory;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeagueEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguePageEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguesFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.ParticipantPageFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.RepairFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.StageEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.TournamentPageFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.UpdateFeed;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.multiplatform.time.TimeZoneResolver;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The requests of the event list feeds, on the project data URL. Paths (tz is the time zone
 * offset in hours, lang the app language):
 * <ul>
 * <li>FullFeed: f_&lt;sport&gt;_&lt;day&gt;_&lt;tz&gt;_&lt;lang&gt;, its odds o_&lt;sport&gt;_&lt;day&gt;_&lt;tz&gt;_&lt;lang&gt;</li>
 * <li>UpdateFeed: u_&lt;sport&gt;_&lt;lang&gt;, RepairFeed: r_&lt;sport&gt;_&lt;lang&gt; (sport 0: all sports)</li>
 * <li>LeaguesFeed: l_&lt;sport&gt;_&lt;day&gt;_&lt;tz&gt;_&lt;lang&gt;</li>
 * <li>LeagueEventsFeed: le_&lt;sport&gt;_&lt;day&gt;_&lt;tz&gt;_&lt;lang&gt;_&lt;templateId&gt;</li>
 * <li>StageEventsFeed: se_&lt;sport&gt;_&lt;stageId&gt;_&lt;tz&gt;_&lt;lang&gt;</li>
 * <li>LeaguePageEventsFeed: lp_&lt;sport&gt;_&lt;stageId&gt;_&lt;page&gt;_&lt;tz&gt;_&lt;lang&gt;</li>
 * <li>ParticipantPageFeed: pe_&lt;sport&gt;_&lt;participantId&gt;_&lt;page&gt;_&lt;tz&gt;_&lt;lang&gt;</li>
 * <li>MyTeamsFeed: mt_&lt;participantId&gt;_&lt;tz&gt;_&lt;lang&gt;</li>
 * <li>MyGameFeed: its parts (el_, ed_; MyGamesFeedsFactory)</li>
 * </ul>
 * A TournamentPageFeed does not expose its ident, so it has no path and no request. A request's
 * ident is the ident of the feed type it is parsed as.
 */
public class EventListFeedRequestFactory {

    private final Config config;

    public EventListFeedRequestFactory(Config config) {
        this.config = config;
    }

    /**
     * The feed type a feed is parsed as.
     */
    public static EventListFeeds feedTypeOf(Feed feed) {
        if (feed instanceof FullFeed) return EventListFeeds.FULL;
        if (feed instanceof UpdateFeed) return EventListFeeds.UPDATE;
        if (feed instanceof RepairFeed) return EventListFeeds.REPAIR;
        if (feed instanceof LeaguesFeed) return EventListFeeds.LEAGUES;
        if (feed instanceof LeagueEventsFeed) return EventListFeeds.LEAGUE_EVENTS;
        if (feed instanceof StageEventsFeed) return EventListFeeds.STAGE_EVENTS;
        if (feed instanceof LeaguePageEventsFeed) return EventListFeeds.LEAGUE_PAGE_EVENTS;
        if (feed instanceof ParticipantPageFeed) return EventListFeeds.PARTICIPANT_PAGE;
        if (feed instanceof MyTeamsFeed) return EventListFeeds.MY_TEAMS;
        if (feed instanceof TournamentPageFeed) return EventListFeeds.TOURNAMENT_PAGE;
        if (feed instanceof MyGameFeed) return EventListFeeds.MY_GAMES_PARTS;
        throw new IllegalArgumentException("Unknown event list feed: " + feed);
    }

    /**
     * The path of a feed, or null for a my game feed (its parts are requested instead) and a
     * tournament page feed.
     */
    public String makePath(Feed feed) {
        String tz = Integer.toString(TimeZoneResolver.INSTANCE.getTimeZoneOffsetHoursNow(ServerTime.INSTANCE));
        String lang = config.getApp().getLanguage();
        if (feed instanceof FullFeed) {
            FullFeed f = (FullFeed) feed;
            return "f_" + f.getSportId() + "_" + f.getDay() + "_" + tz + "_" + lang;
        } else if (feed instanceof UpdateFeed) {
            return "u_" + ((UpdateFeed) feed).getSportId() + "_" + lang;
        } else if (feed instanceof RepairFeed) {
            return "r_" + ((RepairFeed) feed).getSportId() + "_" + lang;
        } else if (feed instanceof LeaguesFeed) {
            LeaguesFeed f = (LeaguesFeed) feed;
            return "l_" + f.getSportId() + "_" + f.getDay() + "_" + tz + "_" + lang;
        } else if (feed instanceof LeagueEventsFeed) {
            LeagueEventsFeed f = (LeagueEventsFeed) feed;
            return "le_" + f.getSportId() + "_" + f.getDay() + "_" + tz + "_" + lang + "_" + f.getTemplateId();
        } else if (feed instanceof StageEventsFeed) {
            StageEventsFeed f = (StageEventsFeed) feed;
            return "se_" + f.getSportId() + "_" + f.getStageId() + "_" + tz + "_" + lang;
        } else if (feed instanceof LeaguePageEventsFeed) {
            LeaguePageEventsFeed f = (LeaguePageEventsFeed) feed;
            return "lp_" + f.getSportId() + "_" + f.getTournamentStageId() + "_" + f.getPage() + "_" + tz + "_" + lang;
        } else if (feed instanceof ParticipantPageFeed) {
            ParticipantPageFeed f = (ParticipantPageFeed) feed;
            return "pe_" + f.getSportId() + "_" + f.getParticipantId() + "_" + f.getPage() + "_" + tz + "_" + lang;
        } else if (feed instanceof MyTeamsFeed) {
            return "mt_" + ((MyTeamsFeed) feed).getParticipantId() + "_" + tz + "_" + lang;
        }
        return null;
    }

    /**
     * The odds feed that goes with a full feed that has odds.
     */
    public Request makeOddsRequest(FullFeed feed) {
        String tz = Integer.toString(TimeZoneResolver.INSTANCE.getTimeZoneOffsetHoursNow(ServerTime.INSTANCE));
        String path = "o_" + feed.getSportId() + "_" + feed.getDay() + "_" + tz + "_" + config.getApp().getLanguage();
        return new Request.Builder(config.getNetwork().getUrls().getProjectDataUrl() + path)
                .setIdent(EventListFeeds.ODDS.getIdent())
                .setPriorityLevel(Request.PRIORITY_LEVEL_REPEAT_ON_FAIL)
                .build();
    }

    /**
     * One request per feed, or one per part of a my game feed. Update and repair feeds are not
     * repeated on failure: the next tick asks again.
     */
    public List<Request> makeRequests(Feed feed, Map<String, Serializable> sessionInfo) {
        if (feed instanceof MyGameFeed) {
            return new MyGamesPartsRequestFactory().createRequests((MyGameFeed) feed, sessionInfo);
        }
        String path = makePath(feed);
        if (path == null) {
            return Collections.emptyList();
        }
        EventListFeeds feedType = feedTypeOf(feed);
        boolean periodic = feedType == EventListFeeds.UPDATE || feedType == EventListFeeds.REPAIR;
        Request request = new Request.Builder(config.getNetwork().getUrls().getProjectDataUrl() + path)
                .setIdent(feedType.getIdent())
                .setCustomData(sessionInfo)
                .setPriorityLevel(periodic ? Request.PRIORITY_LEVEL_NO_REPEAT : Request.PRIORITY_LEVEL_REPEAT_ON_FAIL)
                .build();
        return Collections.singletonList(request);
    }
}
