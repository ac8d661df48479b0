/*
 * Loads one league page section through a context holder and hands each outcome on through
 * deliverResult. An outcome is the data, a network error with its foreground flag, or a restart. A
 * refresh delivers nothing.
 */
package eu.ralravik.RalraVik_cz.loader.league.page;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.league.page.Section;

/**
 * Turns league page context callbacks into response holders. The stage, section, sport and page
 * are passed to the context as given.
 */
public class LeaguePageLoader extends AbstractLoader<AbstractLoader.ResponseHolder<LeaguePageEntity>> {

    private final String tournamentStageId;
    private final Section section;
    private final int sportId;
    private final int page;

    public LeaguePageLoader(Context context, String tournamentStageId, Section section, int sportId, int page) {
        super(context);
        this.tournamentStageId = tournamentStageId;
        this.section = section;
        this.sportId = sportId;
        this.page = page;
    }

    @Override
    protected ContextHolder createContextHolder() {
        // A new anonymous holder is built on each call from the values fixed in the constructor.
        return new LeaguePageContextHolder<LeaguePageEntity>(tournamentStageId, section, sportId, page) {
            @Override
            public void onLoadFinished(LeaguePageEntity data) {
                deliverResult(new DataResponseHolder<>(data));
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                // The foreground flag is carried into the holder unchanged.
                deliverResult(new NetworkErrorResponseHolder<>(inForeground));
            }

            // A refresh makes no response holder, so nothing is delivered for it.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<>());
            }

            @Override
            public void onContextDestroyed() {
                // The context's destruction goes to the loader's own onDestroyContext, and no
                // response is delivered for it.
                onDestroyContext();
            }
        };
    }
}
