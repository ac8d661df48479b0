/*
 * Builds the ContextManager used for ranking list context holders. makeContextManager picks one of
 * two context factory bases by the constructor flag and registers it with a ContextManagerImpl for
 * RankingListContextHolder.class. Both factory variants ignore the AppDataSetup argument and
 * delegate to makeNewContext, which pairs an updater for the holder's ranking id with a resolver
 * wrapping the same holder inside an UpdaterContextBuilder.
 */
package eu.ralravik.RalraVik_cz.loader.rankingList;

import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolder;
import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolderResolver;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.net.updater.Updater;

public class RankingListContextManagerFactory implements ContextManagerFactory {
    /**
     * True selects AbstractSingleInstanceContextImpFactory and false selects
     * AbstractContextFactory; the flag is fixed at construction, so every manager made by one
     * instance uses the same kind.
     */
    private final boolean useSingleInstanceContextFactory;

    public RankingListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    /**
     * Each call builds a fresh updater and resolver from the holder, so contexts share nothing but
     * the holder they wrap.
     */
    private Context<RankingListContextHolder<RankingList>> makeNewContext(RankingListContextHolder holder) {
        Updater<RankingList> updater = makeUpdater(holder);
        RankingListContextHolderResolver holderResolver = new RankingListContextHolderResolver(holder);
        UpdaterContextBuilder res = new UpdaterContextBuilder();
        res.setUpdater(updater);
        res.setHolderResolver(holderResolver);
        return res.build();
    }

    @Override
    public ContextManager makeContextManager() {
        ContextFactory factory;
        if (useSingleInstanceContextFactory) {
            factory = new AbstractSingleInstanceContextImpFactory<RankingListContextHolder<RankingList>>() {
                @Override
                public Context<RankingListContextHolder<RankingList>> makeNewContextImpl(RankingListContextHolder contextHolder, AppDataSetup appDataSetup) {
                    return makeNewContext(contextHolder);
                }
            };
        } else {
            factory = new AbstractContextFactory<RankingListContextHolder<RankingList>>() {
                @Override
                public Context<RankingListContextHolder<RankingList>> makeNewContextImpl(RankingListContextHolder contextHolder, AppDataSetup appDataSetup) {
                    return makeNewContext(contextHolder);
                }
            };
        }
        return new ContextManagerImpl(RankingListContextHolder.class, factory);
    }

    /**
     * The updater depends only on the holder's ranking id, so holders with the same id get
     * updaters built from the same id.
     */
    private Updater<RankingList> makeUpdater(RankingListContextHolder holder) {
        return UpdaterFactory.makeRankingListUpdater(holder.getRankingId());
    }

}
