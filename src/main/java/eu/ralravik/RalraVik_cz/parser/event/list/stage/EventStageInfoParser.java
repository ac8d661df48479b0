/*
 * Feeds a stage-info feed, row by row, into a library parser and stores the result on an event's
 * league. startFeed must be called first, because it creates the parser kept in the static field
 * that the other methods use. endFeed then hands the parsed model to the league and marks stage
 * info as downloaded.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.stage;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.list.stage.EventStageInfoProviderFactory;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;
import eu.ralravik.javalib.parser.list.stage.EventStageInfoModelFactoryImpl;
import eu.ralravik.sharedlib.parser.Parser;

public final class EventStageInfoParser {

    private static Parser<EventStageInfoModel> parser;

    public static void endFeed(EventModel em){
        parser.endFeed();

        em.league.setEventStageInfoProvider(EventStageInfoProviderFactory.make(parser.getParsedModel()));
        em.league.setEventStageInfoAsDownloaded();
    }

    public static void startFeed(EventModel em){
        // The fully qualified name is needed because the library parser has the same simple name
        // as this class. A new instance per feed means rows from earlier feeds are not carried
        // over.
        parser = new eu.ralravik.javalib.parser.list.stage.EventStageInfoParser(new EventStageInfoModelFactoryImpl());
        parser.startFeed();
    }

    public static void endRow(EventModel em){
        parser.endRow();
    }

    public static void parse(String parameter, String value, EventModel em){
        parser.parse(parameter, value);
    }

    public static void startRow(EventModel em){
        parser.startRow();
    }
}
