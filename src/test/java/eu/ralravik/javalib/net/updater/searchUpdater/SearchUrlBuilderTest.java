/*
 * Checks the search URL builders against exact strings. buildTypeIdFilter turns the three kind
 * flags into type ids, UrlBuilderImpl builds a full search URL from a base, ids, a query and
 * sports, and UrlBuilderTopSearch builds the top-search URL, which carries no query.
 */
package eu.ralravik.javalib.net.updater.searchUpdater;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The search service URLs: the kinds asked for become type ids (1 competitions, 2 and 3 teams, 4 players), the
 * query is encoded, and no sport means all ("0").
 */
public class SearchUrlBuilderTest {

    @Test
    public void kindsBecomeTypeIdsInTheirOrder() {
        // The flags are competitions, teams and players, in that order: teams give two ids, and no
        // kind at all gives an empty string.
        assertEquals("1,2,3,4", UrlTypeIdBuilderKt.buildTypeIdFilter(true, true, true));
        assertEquals("2,3", UrlTypeIdBuilderKt.buildTypeIdFilter(false, true, false));
        assertEquals("1,4", UrlTypeIdBuilderKt.buildTypeIdFilter(true, false, true));
        assertEquals("", UrlTypeIdBuilderKt.buildTypeIdFilter(false, false, false));
    }

    @Test
    public void searchUrlCarriesTheEncodedQueryAndTheSports() throws Exception {
        // The three numbers come out as lang-id 1, project-id 2 and project-type-id 3.
        UrlBuilderImpl builder = new UrlBuilderImpl("https://localhost:8443/search", 1, 2, 3);
        builder.setQuery("Harbour Town & co");
        builder.setSearchPlayers(false);
        builder.setSearchTournaments(false);
        assertEquals("https://localhost:8443/search/api/v2/search?type-ids=2,3&project-type-id=3&project-id=2&lang-id=1"
                + "&q=Harbour+Town+%26+co&sport-ids=0", builder.build());

        // Adding the same sport twice still yields a single 4, so repeated sports are not kept
        // twice.
        builder.addSports(Arrays.asList(4));
        builder.addSports(Arrays.asList(4));
        // The greedy regex removes everything up to the last '&', leaving only the sport-ids pair.
        assertEquals("sport-ids=4", builder.build().replaceAll(".*&", ""));

        // The arguments here are in a different order, with the base URL last, and the query set
        // below does not appear in the result.
        UrlBuilderTopSearch top = new UrlBuilderTopSearch(1, 2, 3, "https://localhost:8443/search");
        top.setQuery("ignored");
        top.setSearchParticipants(false);
        assertEquals("https://localhost:8443/search/api/v2/top-search?project-id=2&project-type-id=3&type-ids=1,4&lang-id=1", top.build());
    }
}
