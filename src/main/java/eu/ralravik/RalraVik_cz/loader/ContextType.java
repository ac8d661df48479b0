/*
 * Keeps the ordered static list of context types, each pairing a ContextManagerFactory with a
 * ContextManager created on first use. resolveContext walks the list to find the manager that
 * accepts a holder. notifyAppSetupChange forwards the latest app setup to every existing manager
 * and keeps it for managers created later. clear() drops all managers, so the next use builds new
 * ones. The list is built once, during class initialization, from debug settings and the maximum
 * heap size, which together decide whether the four event-list factories share one parent entry or
 * get one entry each.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.context.factory.EmptyContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.EventDetailContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.EventListContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.LiveEventListContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.MainTabsContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.MyFsNewsContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.MyGamesContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.ParticipantPageContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.ParticipantPageHeaderContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.PlayerPageContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.PlayerPageHeaderContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.StageEventListContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.league.LeagueListContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.league.page.LeaguePageContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.rankingList.RankingListContextManagerFactory;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextTypeFactoryManager;

import java.util.ArrayList;
import java.util.List;

class ContextType {

    /**
     * Null until the first getContextManager call, and null again after clear().
     */
    private ContextManager contextManager;
    private final ContextManagerFactory contextManagerFactory;

    ContextType(ContextManagerFactory contextManagerFactory) {
        this.contextManagerFactory = contextManagerFactory;
    }

    /**
     * Each manager is cleared before it is dropped; the factories remain, so the next lookup makes
     * a new manager.
     */
    static void clear() {
        for (ContextType contextType : contextTypes) {
            if (contextType.contextManager != null) {
                contextType.contextManager.clear();
                contextType.contextManager = null;
            }
        }
    }

    /**
     * Null until the first notifyAppSetupChange, so a manager created before then receives null.
     */
    private static AppDataSetup lastDataSetup;

    public static void notifyAppSetupChange(AppDataSetup appDataSetup) {
        for (ContextType contextType : contextTypes) {
            if (contextType.contextManager != null) {
                contextType.contextManager.notifyAppSetupChange(appDataSetup);
            }
        }
        // Stored after forwarding; managers created later receive it in getContextManager.
        lastDataSetup = appDataSetup;
    }

    final ContextManager getContextManager() {
        if (contextManager == null) {
            // A new manager gets the last setup at once, so it starts level with managers that saw
            // earlier changes.
            contextManager = contextManagerFactory.makeContextManager();
            contextManager.notifyAppSetupChange(lastDataSetup);
        }
        return contextManager;
    }

    static <T extends ContextHolder> ContextManager<T> resolveContext(T holder) {
        // Order matters: the first type whose manager resolves the holder wins, and each type
        // checked on the way gets its manager created.
        for (ContextType contextType: contextTypes) {
            if (contextType.getContextManager().resolveHolder(holder)) {
                // Reads the field directly, because the getContextManager call in the condition
                // has just set it.
                return contextType.contextManager;
            }
        }
        // Every holder must match some entry, as there is no fallback.
        throw new IllegalArgumentException("ContextHolder " + holder + "not resolved!");
    }

    public static AppDataSetup getLastDataSetup() {
        return lastDataSetup;
    }

    /**
     * Built in an instance initializer of an anonymous ArrayList subclass, which runs when
     * ContextType is initialized and reads App.getContext() at that moment.
     */
    private static final List<ContextType> contextTypes = new ArrayList<ContextType>() {{
        final DebugMode debugMode = DebugModeHolder.getInstance(App.getContext());
        final ContextTypeFactoryManager contextTypeFactoryManager = new ContextTypeFactoryManager(
                new ContextTypeFactoryManager.DebugContextGetter() {
                    @Override
                    public boolean isEnabled() {
                        return debugMode.isEnabled();
                    }

                    @Override
                    public boolean isForceSingleContext() {
                        return debugMode.isForceSingleContext();
                    }
                },
                // max heap size in MB
                () -> (int) (Runtime.getRuntime().maxMemory() / 1048576L)
        );

        // Decided once for the process; most factories receive the flag, while the MyGames,
        // SportList, Search and Feature factories take no argument.
        final boolean singleContext = contextTypeFactoryManager.useSingleContext();
        final EventListContextManagerFactory eventListContextManagerFactory
                = new EventListContextManagerFactory(singleContext);
        final LeagueListContextManagerFactory leagueListContextManagerFactory
                = new LeagueListContextManagerFactory(singleContext);
        final LiveEventListContextManagerFactory liveEventListContextManagerFactory
                = new LiveEventListContextManagerFactory(singleContext);
        final MyGamesContextManagerFactory myGamesContextManagerFactory
                = new MyGamesContextManagerFactory();
        final RankingListContextManagerFactory rankingListContextManagerFactory
                = new RankingListContextManagerFactory(singleContext);
        final LeaguePageContextManagerFactory leaguePageContextManagerFactory
                = new LeaguePageContextManagerFactory(singleContext);
        final StageEventListContextManagerFactory stageEventListContextManagerFactory
                = new StageEventListContextManagerFactory(singleContext);


        // League list is added first, so resolveContext tries it before any other type.
        add(new ContextType(leagueListContextManagerFactory));
        // With a single context the four event-list factories sit behind one
        // ParentContextManagerFactory entry, giving 16 entries in all; otherwise each has its own,
        // giving 19.
        if (singleContext) {
            add(new ContextType(new ParentContextManagerFactory(
                    eventListContextManagerFactory,
                    liveEventListContextManagerFactory,
                    myGamesContextManagerFactory,
                    stageEventListContextManagerFactory
            )));
        } else {
            add(new ContextType(eventListContextManagerFactory));
            add(new ContextType(liveEventListContextManagerFactory));
            add(new ContextType(myGamesContextManagerFactory));
            add(new ContextType(stageEventListContextManagerFactory));
        }

        add(new ContextType(new EventDetailContextManagerFactory(singleContext)));
        add(new ContextType(new StandingsListContextManagerFactory(singleContext)));
        add(new ContextType(new SportListContextManagerFactory()));
        add(new ContextType(new SearchContextManagerFactory()));
        add(new ContextType(new ParticipantPageHeaderContextManagerFactory(singleContext)));
        add(new ContextType(new ParticipantPageContextManagerFactory(singleContext)));
        add(new ContextType(new PlayerPageHeaderContextManagerFactory(singleContext)));
        add(new ContextType(new PlayerPageContextManagerFactory(singleContext)));
        add(new ContextType(new FeatureContextManagerFactory()));
        add(new ContextType(leaguePageContextManagerFactory));
        add(new ContextType(rankingListContextManagerFactory));
        add(new ContextType(new EmptyContextManagerFactory(singleContext)));
        add(new ContextType(new MainTabsContextManagerFactory(singleContext)));
        add(new ContextType(new MyFsNewsContextManagerFactory(singleContext)));
    }};

}
