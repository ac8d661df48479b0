/*
 * Loads the header data for one player in a given sport and delivers the PlayerPageEntity as
 * received. The anonymous PlayerPageHeaderContextHolder turns data, network errors and restarts
 * into deliverResult calls and a destroyed context into onDestroyContext, while refresh events are
 * dropped.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageEntity;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageHeaderContextHolder;

public class PlayerPageHeaderLoader extends AbstractLoader<AbstractLoader.ResponseHolder<PlayerPageEntity>> {

    private final String playerId;
    private final int sportId;
    public PlayerPageHeaderLoader(Context context, String playerId, int sportId) {
        super(context);
        this.playerId = playerId;
        this.sportId = sportId;
    }

    @Override
    protected ContextHolder createContextHolder() {
        return new PlayerPageHeaderContextHolder<PlayerPageEntity>(playerId, sportId) {
            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onLoadFinished(PlayerPageEntity data) {
                // The entity is wrapped as is, with no presenter factory in between.
                deliverResult(new DataResponseHolder<>(data));
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                // The foreground flag reaches the receiver unchanged.
                deliverResult(new NetworkErrorResponseHolder<>(inForeground));
            }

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
