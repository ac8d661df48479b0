package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.parser.Parser;

/**
 * The feed parsers that depend on the sport.
 */
public final class ParserResolver {

    private final BookmakerParser bookmakerParser = new BookmakerParser();

    /**
     * The parser of the live bookmakers of the event detail feed.
     */
    public BookmakerParser getBookmakerParser() {
        return bookmakerParser;
    }

    /**
     * A new parser for each lineup feed.
     */
    public Parser<Lineup> getLineupsParser() {
        return new LineupParser();
    }
}
