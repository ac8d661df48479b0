/*
 * Builds a top-search URL with the same type-id filter as the query search, but with no query and
 * no sport filter. Its constructor takes the language id first and the server URL last, which is
 * the reverse of UrlBuilderImpl. setQuery does nothing because this URL has no q parameter.
 */
package eu.ralravik.javalib.net.updater.searchUpdater;

import java.util.Locale;

public class UrlBuilderTopSearch implements UrlBuilder {
    private final int langId;
    private final int projectId;
    private final int projectTypeId;
    private final String searchServerUrl;
    private boolean searchParticipants = true;
    private boolean searchPlayers = true;
    private boolean searchTournaments = true;

    public UrlBuilderTopSearch(int langId, int projectId, int projectTypeId, String searchServerUrl) {
        this.langId = langId;
        this.projectId = projectId;
        this.projectTypeId = projectTypeId;
        this.searchServerUrl = searchServerUrl;
    }

    @Override
    public String build() {
        return String.format(
                Locale.US,
                "%s/api/v2/top-search?project-id=%d&project-type-id=%d&type-ids=%s&lang-id=%d",
                searchServerUrl,
                projectId,
                projectTypeId,
                UrlTypeIdBuilderKt.buildTypeIdFilter(searchTournaments, searchParticipants, searchPlayers),
                langId
        );
    }

    @Override
    public void setQuery(String query) {
        // do nothing
    }

    @Override
    public void setSearchParticipants(boolean searchParticipants) {
        this.searchParticipants = searchParticipants;
    }

    @Override
    public void setSearchPlayers(boolean searchPlayers) {
        this.searchPlayers = searchPlayers;
    }

    @Override
    public void setSearchTournaments(boolean searchTournaments) {
        this.searchTournaments = searchTournaments;
    }

}
