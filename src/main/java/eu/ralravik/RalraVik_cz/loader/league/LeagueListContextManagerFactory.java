/*
 * Builds league list contexts. Each holder gets an updater-backed context fed by one LeaguesFeed
 * for its day and sport, which produces EventListEntity data. The holder resolver lets any holder
 * with the same sport and day share that context, so this pair acts as the context's key.
 */
package eu.ralravik.RalraVik_cz.loader.league;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolder;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguesFeed;

import java.util.HashSet;
import java.util.Set;

/**
 * One context per sport and day: the leagues (with their stages) that have events that day.
 */
public class LeagueListContextManagerFactory extends HolderContextManagerFactory<LeagueListContextHolder<EventListEntity>> {

    public LeagueListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(LeagueListContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<LeagueListContextHolder<EventListEntity>> makeNewContext(final LeagueListContextHolder<EventListEntity> holder) {
        Set<Feed> feeds = new HashSet<>();
        feeds.add(new LeaguesFeed(holder.getDay(), holder.getSportId()));
        // The last updater argument is a rule that returns false for every event. The resolver
        // needs both sport id and day to be equal, so for example sport 1 and sport 2 on the same
        // day get separate contexts.
        return new UpdaterContextBuilder<LeagueListContextHolder<EventListEntity>, EventListEntity>()
                .setUpdater(UpdaterFactory.makeEventListUpdater(EventListEntity::new, feeds, event -> false))
                .setHolderResolver(other -> other.getSportId() == holder.getSportId() && other.getDay() == holder.getDay())
                .build();
    }
}
