/*
 * Builds one favourites context per combination of the finished, scheduled and odds flags. The
 * same three flags feed the updater and decide which holders share a context.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;

/**
 * One context per my-games flags (favourite games, favourite teams' games, odds). The context is
 * kept after its last holder leaves, so coming back to the favourites is instant.
 */
public class MyGamesContextManagerFactory extends HolderContextManagerFactory<MyGamesContextHolder<EventListEntity>> {

    /**
     * Unlike the other factories, the single-instance flag is fixed to false instead of taken from
     * the caller.
     */
    public MyGamesContextManagerFactory() {
        super(MyGamesContextHolder.class, false);
    }

    @Override
    protected Context<MyGamesContextHolder<EventListEntity>> makeNewContext(final MyGamesContextHolder<EventListEntity> holder) {
        // The three holder flags go into the updater. The same three are the only keys the
        // resolver compares below.
        UpdaterFactory.MyGamesUpdater updater = UpdaterFactory.makeMyGamesUpdater(
                EventListEntity::new, holder.hasFinished(), holder.hasScheduled(), null, 0, holder.hasOdds());
        // For example, two holders with finished on, scheduled off and odds on share this context.
        // Flipping any one flag makes a new one.
        return new UpdaterContextBuilder<MyGamesContextHolder<EventListEntity>, EventListEntity>()
                .setUpdater(updater)
                .setHolderResolver(other -> other.hasFinished() == holder.hasFinished()
                        && other.hasScheduled() == holder.hasScheduled()
                        && other.hasOdds() == holder.hasOdds())
                .build();
    }
}
