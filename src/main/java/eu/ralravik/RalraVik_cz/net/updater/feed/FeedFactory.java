/*
 * Static factory for event-list feeds that turns Sport objects into the numeric sport ids the feed
 * classes take. Full feeds are keyed to the parent sport when one exists, league-events feeds
 * embed such a full feed, repair and update feeds fall back to sport id 0 without a sport, and one
 * shared my-teams instance serves as a marker that SettingsImpl checks for.
 */
package eu.ralravik.RalraVik_cz.net.updater.feed;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeagueEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguesFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameAllFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.RepairFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.StageEventsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.TournamentPageFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.UpdateFeed;

public class FeedFactory {

    /**
     * The parameter is a Sport despite its name. A sport with a parent is replaced by that parent,
     * so the full feed carries the parent's id and parent flag.
     */
    public static FullFeed makeFullFeed(int leagueId, Sport sportId, boolean isConfortSort) {

        Sport parent = sportId.getParentSport();
        Sport sport = parent != null ? parent : sportId;
        return new FullFeed(leagueId, sport.getId(), sport.isParentSport(), isConfortSort);
    }

    /**
     * A new MyGamesFeedsFactory is built from the config on every call to produce the feed parts
     * for this event.
     */
    public static MyGameFeed makeMyGameFeed(String eventId, Sport sport, int day, boolean detail, Config config) {

        return new MyGameFeed(eventId, day, sport.getId(), MyGameAllFeed.INSTANCE,
                new MyGamesFeedsFactory(config).makeMyGameFeedParts(eventId, detail));
    }

    public static RepairFeed makeRepairFeed() {
            // Sport id 0 is what the Sport overload below also uses for a null sport.
            return new RepairFeed(0);
    }

    public static UpdateFeed makeUpdateFeed() {
        return new UpdateFeed(0);
    }

    public static RepairFeed makeRepairFeed(Sport sport) {
        if(sport == null) return makeRepairFeed();
        else return new RepairFeed(sport.getId());
    }

    public static UpdateFeed makeUpdateFeed(Sport sport) {
        if(sport == null) return makeUpdateFeed();
        else return new UpdateFeed(sport.getId());
    }

    /**
     * Created once with a fixed user id string; containsDataFromAnyOfThisFeeds in SettingsImpl
     * looks for this instance in the feeds it is asked about.
     */
    private static final MyTeamsFeed MY_TEAMS_INSTANCE = new MyTeamsFeed("StaticInstance") ;
    public static MyTeamsFeed getMyTeamsFeed() {
        return MY_TEAMS_INSTANCE;
    }

    public static LeagueEventsFeed makeLeagueEventsFeed(int leagueId, Sport sport, boolean isConfortSort, String currentStageNum) {
        // The outer feed takes the sport's own id, while the embedded full feed for the same
        // league may take the parent sport's id.
        return new LeagueEventsFeed(leagueId, sport.getId(), isConfortSort, currentStageNum, makeFullFeed(leagueId, sport, isConfortSort));
    }

    public static LeaguesFeed makeLeaguesFeed(int sport, int day) {
        // The constructor takes the day first, so the arguments are passed in the reverse order of
        // this method's parameters.
        return new LeaguesFeed(day, sport);
    }

    public static MyTeamsFeed makeMyTeamsFeed(String userId) {
        return new MyTeamsFeed(userId);
    }
    public static Feed makeStageEventsFeed(String stageId, Sport sport, boolean conforSort) {
        return new StageEventsFeed(stageId, sport.getId(), conforSort);
    }

    public static TournamentPageFeed makeTournamentPageFeed(String stageId) {
        return new TournamentPageFeed(stageId);
    }
}
