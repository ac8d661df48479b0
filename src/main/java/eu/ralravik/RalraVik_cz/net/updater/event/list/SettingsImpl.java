/*
 * Records, once at construction, which event-list feeds a load covers and answers coverage
 * questions about them. The constructor copies every feed into one set, keeps my-teams feeds in a
 * second set, derives the today flag from sport-and-day feeds and picks a single sport when
 * exactly one sport id appears and no my-teams feed is present. The queries later compare other
 * feeds against the stored set using canBeLoadedByFeed. The getters add into a caller's set rather
 * than returning one.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.list;

import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguesFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class SettingsImpl implements EventListUpdater.Settings {
    private final Set<Feed> feeds = new HashSet<>();
    private final Set<MyTeamsFeed> myTeamsFeeds = new HashSet<>();
    private final boolean containsTodayFeed;
    private final Sport sport;
    /**
     * Used only while the constructor picks the single sport.
     */
    private final Function1<Integer, Sport> sportResolver;

    public SettingsImpl(Set<? extends Feed> feeds) {
        this(feeds, Sports::getById);
    }
    public SettingsImpl(Set<? extends Feed> feeds, Function1<Integer, Sport> sportResolver) {
        this.sportResolver = sportResolver;
        boolean todayFeed = false;
        Set<Integer> sportIds = new HashSet<>();

        for(Feed feed: feeds) {
            if(feed instanceof MyTeamsFeed) {
                myTeamsFeeds.add((MyTeamsFeed) feed);
            }
            if(feed instanceof SportAndDayDependentFeed) {
                SportAndDayDependentFeed p = (SportAndDayDependentFeed) feed;
                // A sport-and-day feed sets the today flag only when update feeds are enabled for
                // its day and it is not a LeaguesFeed.
                if(UpdaterFactory.isUpdateFeedEnabledFor(p.getDay())) {
                    if (!(feed instanceof LeaguesFeed)) {
                        todayFeed = true;
                    }
                }
                // Sport ids are collected from every sport-and-day feed whatever its day.
                sportIds.add(p.getSportId());
            }
            this.feeds.add(feed);
        }
        containsTodayFeed = todayFeed;
        // For two feeds of sport 1 and no my-teams feed the sport resolved for 1 is kept; sports 1
        // and 2, any my-teams feed, or no sport-and-day feed at all leave it null.
        if(shouldUpdateOnlyOneSport(sportIds)) {
            sport = sportResolver.invoke(sportIds.iterator().next());
        } else {
            sport = null;
        }
    }

    private boolean shouldUpdateOnlyOneSport(Set<Integer> sportIds) {
        return sportIds.size() == 1 && myTeamsFeeds.isEmpty();
    }

    @Override
    public boolean containsDataFromFeed(Feed feed) {
        return feeds.contains(feed);
    }

    @Override
    public boolean containsDataFromAnyOfThisFeeds(Set<Feed> feeds) {
        // Holding any my-teams feed and being asked about the shared my-teams instance from
        // FeedFactory answers true without the pairwise check.
        if(!myTeamsFeeds.isEmpty() && feeds.contains(FeedFactory.getMyTeamsFeed()))
            return true;
        // True when some held feed can be loaded by some given feed; an empty set on either side
        // gives false.
        for (Feed feed1 : this.feeds) {
            for (Feed feed2 : feeds) {
                if(feed1.canBeLoadedByFeed(feed2))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsTodayFeed() {
        return containsTodayFeed;
    }

    @Override
    public void getFeeds(Set<Feed> feeds) {
        feeds.addAll(this.feeds);
    }

    @Override
    public void getMyTeamsFeeds(Set<MyTeamsFeed> feeds) {
        feeds.addAll(myTeamsFeeds);
    }

    @Override
    public Sport getSport() {
        return sport;
    }

    @Override
    public boolean isEmpty() {
        return feeds.isEmpty();
    }

    @Override
    public void reduceToMissingFeeds(Set<Feed> feeds) {
        // Equal feeds are removed first; the loop below then drops those covered in the reverse
        // direction from the query above, asking whether the input feed can be loaded by a held
        // one.
        feeds.removeAll(this.feeds);
        // drop every input feed that can be loaded by any of the loaded feeds
        Iterator<Feed> iterator = feeds.iterator();
        while (iterator.hasNext()) {
            Feed currentInputFeed = iterator.next();
            for (Feed loadedFeed : this.feeds) {
                if(currentInputFeed.canBeLoadedByFeed(loadedFeed)) {
                    // Removing through the iterator avoids a ConcurrentModificationException, and
                    // one covering feed is enough, hence the break.
                    iterator.remove();
                    break;
                }
            }
        }
    }
}
