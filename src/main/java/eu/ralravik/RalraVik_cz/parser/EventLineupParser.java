/*
 * Fills an event's lineup provider from feed callbacks by forwarding them to the lineup parser
 * that the sport's dependency set supplies, passing null as the first argument of every parser
 * call.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.lineup.EventLineupProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.parser.Parser;

class EventLineupParser {

    private static Parser<Lineup> parser;

    public static void endFeed(EventModel model) {
        parser.endFeed(null);
        model.eventLineupProvider = EventLineupProviderFactory.make(model.sportId, parser.getParsedModel());
    }

    public static void startFeed(EventModel model) {
        // A new parser is fetched for each feed and kept in a static field shared by all events,
        // so startFeed must run before any other call.
        parser = Dependency.getForConfig(DependencyConfig.forSport(model.sport)).getParserResolver().getLineupsParser();
        parser.startFeed(null);
    }

    public static void endRow(EventModel model) {
        parser.endRow(null);
    }

    public static void parse(String ident, String data, EventModel model) {
        parser.parse(null, ident, data);
    }

    public static void startRow(EventModel model) {
        parser.startRow(null);
    }
}
