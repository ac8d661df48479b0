/*
 * Builds a search request URL from a fixed server, language and project, plus a settable query,
 * three result-type switches and a growing set of sport ids. build joins these into one query
 * string. It URL-encodes the query as UTF-8 and gets the type-ids value from buildTypeIdFilter.
 */
package eu.ralravik.javalib.net.updater.searchUpdater;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class UrlBuilderImpl implements UrlBuilder {
    private final String searchServerUrl;
    private final int langId;
    private final int projectId;
    private final int projectTypeId;
    private String query;
    private boolean searchParticipants = true;
    private boolean searchPlayers = true;
    private boolean searchTournaments = true;
    /**
     * Ids collect across addSports calls and duplicates collapse, but HashSet order is
     * unspecified, so the order inside sport-ids is not fixed.
     */
    private Set<Integer> sports = new HashSet<Integer>();

    public UrlBuilderImpl(String searchServerUrl, int langId, int projectId, int projectTypeId) {
        this.searchServerUrl = searchServerUrl;
        this.langId = langId;
        this.projectId = projectId;
        this.projectTypeId = projectTypeId;
    }

    /**
     * An empty set yields "0"; otherwise the ids are comma-joined, so {3, 7} gives "3,7" or "7,3"
     * depending on iteration order.
     */
    private String buildSportFilter() {
        if (sports.isEmpty()) {
            return "0";
        } else {
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            for (Integer i : sports) {
                if (!first) {
                    sb.append(",");
                }
                first = false;
                sb.append(i);
            }
            return sb.toString();
        }
    }

    @Override
    public String build() throws UnsupportedEncodingException {
        return String.format(
                Locale.US,
                "%s/api/v2/search?type-ids=%s&project-type-id=%d&project-id=%d&lang-id=%d&q=%s&sport-ids=%s",
                searchServerUrl,
                UrlTypeIdBuilderKt.buildTypeIdFilter(searchTournaments, searchParticipants, searchPlayers),
                projectTypeId,
                projectId,
                langId,
                URLEncoder.encode(query, "UTF-8"),
                buildSportFilter()
        );
    }

    public void addSports(Collection<Integer> sports) {
        this.sports.addAll(sports);
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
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
