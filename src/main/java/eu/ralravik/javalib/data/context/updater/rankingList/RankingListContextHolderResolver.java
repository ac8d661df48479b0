package eu.ralravik.javalib.data.context.updater.rankingList;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Resolves holders asking for the same ranking as the holder it was made for.
 */
public class RankingListContextHolderResolver<E> implements HolderResolver<RankingListContextHolder<E>> {

    private final String rankingId;

    public RankingListContextHolderResolver(RankingListContextHolder<E> contextHolder) {
        this.rankingId = contextHolder.getRankingId();
    }

    @Override
    public boolean resolveHolder(RankingListContextHolder<E> holder) {
        return holder != null && (rankingId == null ? holder.getRankingId() == null : rankingId.equals(holder.getRankingId()));
    }
}
