/*
 * Builds one event-list context per sport, day, odds flag and period id. Each context holds a set
 * with exactly one feed: the sport's full feed of that day, or a league-events feed when a period
 * is given. The updater is made by UpdaterFactory from that set. The resolver compares all four
 * keys, so holders differing in any of them get separate contexts.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeagueEventsFeed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * One context per sport, day, odds flag and period (league template): the day's full feed of the
 * sport, or only one league's events of that day when a period is given.
 */
public class EventListContextManagerFactory extends HolderContextManagerFactory<EventListContextHolder<EventListEntity>> {

    public EventListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(EventListContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<EventListContextHolder<EventListEntity>> makeNewContext(final EventListContextHolder<EventListEntity> holder) {
        // The lookup can miss. A null sport counts as not a parent sport in the full feed.
        Sport sport = Sports.getById(holder.getSportId());
        FullFeed fullFeed = new FullFeed(holder.getDay(), holder.getSportId(), sport != null && sport.isParentSport(), holder.hasOdds());
        Set<Feed> feeds = new HashSet<>();
        // With a period, only the league feed goes into the set. The full feed is passed to it but
        // never added to the set itself.
        if (holder.getPeriodId() != null) {
            feeds.add(new LeagueEventsFeed(holder.getDay(), holder.getSportId(), holder.hasOdds(), holder.getPeriodId(), fullFeed));
        } else {
            feeds.add(fullFeed);
        }
        // The period id is compared with Objects.equals, so two holders without a period match.
        // For example, sport 1, day 0, odds on, no period share one context, while the same holder
        // with a period gets its own.
        return new UpdaterContextBuilder<EventListContextHolder<EventListEntity>, EventListEntity>()
                .setUpdater(UpdaterFactory.makeEventListUpdater(EventListEntity::new, feeds, event -> false))
                .setHolderResolver(other -> other.getSportId() == holder.getSportId()
                        && other.getDay() == holder.getDay()
                        && other.hasOdds() == holder.hasOdds()
                        && Objects.equals(other.getPeriodId(), holder.getPeriodId()))
                .build();
    }
}
