package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;

import java.util.HashSet;
import java.util.Set;

/**
 * One context per sport and odds flag. Live events are in today's full feed, which the heap shares
 * with the day's list: the live tab's rows keep only the events that are live or were live a
 * moment ago (EventListEntity, by the tab of the list's settings).
 */
public class LiveEventListContextManagerFactory extends HolderContextManagerFactory<LiveEventListContextHolder<EventListEntity>> {

    public LiveEventListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(LiveEventListContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<LiveEventListContextHolder<EventListEntity>> makeNewContext(final LiveEventListContextHolder<EventListEntity> holder) {
        Sport sport = Sports.getById(holder.getSportId());
        Set<Feed> feeds = new HashSet<>();
        feeds.add(new FullFeed(0, holder.getSportId(), sport != null && sport.isParentSport(), holder.hasOdds()));
        return new UpdaterContextBuilder<LiveEventListContextHolder<EventListEntity>, EventListEntity>()
                .setUpdater(UpdaterFactory.makeEventListUpdater(EventListEntity::new, feeds, event -> false))
                .setHolderResolver(other -> other.getSportId() == holder.getSportId() && other.hasOdds() == holder.hasOdds())
                .build();
    }
}
