package eu.ralravik.RalraVik_cz.data;

/**
 * How a sport orders its leagues by tournament category in the event list. The sort part comes
 * right after the top-league flag of the event sort key.
 */
public enum LeagueCategory {
    /**
     * The category plays no part in the order.
     */
    DEFAULT(new Provider() {
        @Override
        public String getSort(boolean isTopLeague, int tournamentCategoryId) {
            return "";
        }
    }),
    /**
     * Leagues that are not top leagues are grouped by tournament category (its id, four digits),
     * for sports whose tournaments come in categories (tour levels, for example).
     */
    CATEGORY(new Provider() {
        @Override
        public String getSort(boolean isTopLeague, int tournamentCategoryId) {
            return isTopLeague ? "" : String.format(java.util.Locale.US, "%04d", tournamentCategoryId);
        }
    });

    private final Provider provider;

    LeagueCategory(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }

    public interface Provider {
        String getSort(boolean isTopLeague, int tournamentCategoryId);
    }
}
