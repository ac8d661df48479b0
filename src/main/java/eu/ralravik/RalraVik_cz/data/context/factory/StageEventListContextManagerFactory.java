/*
 * Builds one event-list context per stage id, sport id and odds flag, backed by a single
 * stage-events feed that UpdaterFactory turns into the updater.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolder;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.StageEventsFeed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * One context per tournament stage, sport and odds flag: the events of that stage.
 */
public class StageEventListContextManagerFactory extends HolderContextManagerFactory<StageEventListContextHolder<EventListEntity>> {

    public StageEventListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(StageEventListContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<StageEventListContextHolder<EventListEntity>> makeNewContext(final StageEventListContextHolder<EventListEntity> holder) {
        Set<Feed> feeds = new HashSet<>();
        // The same three values that key the feed also key the resolver below.
        feeds.add(new StageEventsFeed(holder.getStageId(), holder.getSportId(), holder.hasOdds()));
        // The stage id is compared with Objects.equals, so holders with a null stage id share one
        // context, provided sport and odds match.
        return new UpdaterContextBuilder<StageEventListContextHolder<EventListEntity>, EventListEntity>()
                .setUpdater(UpdaterFactory.makeEventListUpdater(EventListEntity::new, feeds, event -> false))
                .setHolderResolver(other -> Objects.equals(other.getStageId(), holder.getStageId())
                        && other.getSportId() == holder.getSportId()
                        && other.hasOdds() == holder.hasOdds())
                .build();
    }
}
