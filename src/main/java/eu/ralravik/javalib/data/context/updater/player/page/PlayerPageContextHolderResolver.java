/*
 * Matches player-page holders against a snapshot taken from one holder at construction: the player
 * id is copied and section, page and sport are captured in a private key. resolveHolder rejects
 * null, compares player ids treating two nulls as equal, then builds a key from the candidate and
 * compares it with the stored one.
 */
package eu.ralravik.javalib.data.context.updater.player.page;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Resolves holders asking for the same player, section, page and sport as the holder it was made
 * for. T is the type the context's updater loads, E the type its holders take.
 */
public class PlayerPageContextHolderResolver<T, E> implements HolderResolver<PlayerPageContextHolder<E>> {

    private final String playerId;
    private final PlayerSectionKey key;

    public PlayerPageContextHolderResolver(PlayerPageContextHolder<E> contextHolder) {
        this.playerId = contextHolder.getPlayerId();
        this.key = new PlayerSectionKey(contextHolder);
    }

    @Override
    public boolean resolveHolder(PlayerPageContextHolder<E> holder) {
        if (holder == null) {
            return false;
        }
        return (playerId == null ? holder.getPlayerId() == null : playerId.equals(holder.getPlayerId()))
                && key.equals(new PlayerSectionKey(holder));
    }

    private static final class PlayerSectionKey {
        private final Object section;
        private final int page;
        private final int sportId;

        PlayerSectionKey(PlayerPageContextHolder<?> holder) {
            this.section = holder.getSection();
            this.page = holder.getPage();
            this.sportId = holder.getSportId();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PlayerSectionKey)) return false;
            PlayerSectionKey other = (PlayerSectionKey) o;
            // Sections match only when they are the same object, while page and sport compare by
            // value.
            return section == other.section && page == other.page && sportId == other.sportId;
        }

        @Override
        public int hashCode() {
            // With a null section, page 2 and sport 1 this gives 31 * (31 * 0 + 2) + 1 = 63.
            return 31 * (31 * (section == null ? 0 : section.hashCode()) + page) + sportId;
        }
    }
}
