/*
 * The setters collect the query and which kinds of result to search for; build then turns them
 * into the request url.
 */
package eu.ralravik.javalib.net.updater.searchUpdater;

import java.io.UnsupportedEncodingException;

/**
 * Builds the url of a search request.
 */
public interface UrlBuilder {

    String build() throws UnsupportedEncodingException;

    void setQuery(String query);

    void setSearchParticipants(boolean searchParticipants);

    void setSearchPlayers(boolean searchPlayers);

    void setSearchTournaments(boolean searchTournaments);
}
