package eu.ralravik.javalib.net.updater.standings;

import eu.ralravik.javalib.net.Response;

import java.util.Collection;

/**
 * Parses standings feeds into the standings entity and runs onParsed when done.
 */
public interface StandingsParserFactory {

    void parseSigns(Response response, Runnable onParsed);

    void parseTabs(Collection<Response> responses, Runnable onParsed);
}
