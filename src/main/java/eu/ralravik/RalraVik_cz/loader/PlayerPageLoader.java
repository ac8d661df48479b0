/*
 * Loads one page of a player section, selected by player id, PlayerSection, page number and sport,
 * and delivers the PlayerPageSectionDataProvider as received. The anonymous
 * PlayerPageContextHolder turns data, network errors and restarts into deliverResult calls and a
 * destroyed context into onDestroyContext, while refresh events produce no result.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionDataProvider;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolder;
import eu.ralravik.javalib.data.player.PlayerSection;

public class PlayerPageLoader extends AbstractLoader<AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider>> {

    private final String playerId;
    private final PlayerSection section;
    private final int page;
    private final int sportId;

    public PlayerPageLoader(Context context, String playerId, PlayerSection section, int page, int sportId) {
        super(context);
        this.playerId = playerId;
        this.section = section;
        this.page = page;
        this.sportId = sportId;
    }

    @Override
    protected ContextHolder createContextHolder() {
        // All four values are final, so another section or page needs a new loader instance.
        return new PlayerPageContextHolder<PlayerPageSectionDataProvider>(playerId, section, page, sportId) {
            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onLoadFinished(PlayerPageSectionDataProvider data) {
                // The provider is wrapped without conversion.
                deliverResult(new DataResponseHolder<>(data));
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                deliverResult(new NetworkErrorResponseHolder<>(inForeground));
            }

            // No response is delivered for a refresh, so receivers only see data, network error
            // and restart results.
            @Override
            public void onRefresh() {
                // nothing
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<>());
            }

        };
    }
}
