package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.parser.EventModelParser;

/**
 * Highlights an event's values that an update feed changes: onBeforeKeyParsed returns the value
 * the key holds before it is parsed (null when the manager does not watch the key), and
 * onAfterKeyParsed compares it with the parsed value and highlights a change.
 */
public interface HighlightManager {

    String onBeforeKeyParsed(EventModelParser.ParsedKeys parsedKey, EventModel model);

    void onAfterKeyParsed(EventModelParser.ParsedKeys parsedKey, EventModel model, String oldValue);
}
