/*
 * Abstract, immutable key for a ranking-list context holding only the ranking id; its resolver
 * matches holders by that id, treating two null ids as equal.
 */
package eu.ralravik.javalib.data.context.updater.rankingList;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Identifies a ranking-list context by ranking.
 */
public abstract class RankingListContextHolder<E> implements ContextHolder<E> {

    private final String rankingId;

    public RankingListContextHolder(String rankingId) {
        this.rankingId = rankingId;
    }

    public String getRankingId() {
        return rankingId;
    }

    @Override
    public String toString() {
        return "RankingListContextHolder{" +
                "rankingId=" + rankingId +
                '}';
    }
}
