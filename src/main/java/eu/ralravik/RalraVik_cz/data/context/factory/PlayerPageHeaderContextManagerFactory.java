/*
 * Builds one player-header context per player id and sport id. It reuses the participant page
 * updater keyed by the player id, and its ParticipantPage results pass through transformer
 * callbacks that wrap each one in a PlayerPageEntity before delivery to the holders.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageEntity;
import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.TransformerUpdaterCallbacks;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageHeaderContextHolder;

import java.util.Objects;

/**
 * One context per player and sport: the player's participant info feed, handed on as the player
 * page header.
 */
public class PlayerPageHeaderContextManagerFactory extends HolderContextManagerFactory<PlayerPageHeaderContextHolder<PlayerPageEntity>> {

    public PlayerPageHeaderContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(PlayerPageHeaderContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<PlayerPageHeaderContextHolder<PlayerPageEntity>> makeNewContext(final PlayerPageHeaderContextHolder<PlayerPageEntity> holder) {
        // Shared with the callbacks below and given to the builder, so both work on the same
        // holders.
        HolderCollectionImpl<PlayerPageHeaderContextHolder<PlayerPageEntity>> holderCollection = new HolderCollectionImpl<>();
        // Every ParticipantPage the updater delivers is turned into a new PlayerPageEntity through
        // its constructor.
        TransformerUpdaterCallbacks<PlayerPageHeaderContextHolder<PlayerPageEntity>, ParticipantPage, PlayerPageEntity> callbacks =
                new TransformerUpdaterCallbacks<>(PlayerPageEntity::new,
                        new UpdaterCallbacksImpl<PlayerPageHeaderContextHolder<PlayerPageEntity>, PlayerPageEntity>(holderCollection));
        // The builder is typed on ParticipantPage, the updater's output. Note the argument order:
        // sport id first, then the player id in the participant-id slot.
        return new UpdaterContextBuilder<PlayerPageHeaderContextHolder<PlayerPageEntity>, ParticipantPage>()
                .setUpdater(UpdaterFactory.makeParticipantPageUpdater(holder.getSportId(), holder.getPlayerId()))
                .setHolderCollection(holderCollection)
                .setUpdaterCallbacks(callbacks)
                .setHolderResolver(other -> Objects.equals(other.getPlayerId(), holder.getPlayerId())
                        && other.getSportId() == holder.getSportId())
                .build();
    }
}
