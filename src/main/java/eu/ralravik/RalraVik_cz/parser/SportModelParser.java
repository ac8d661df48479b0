package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.SportModel;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * The sport fields of a sport list row (mc2_ feed): SL live events count, SC events count of
 * today. Other keys are left to SportListParser.
 */
public final class SportModelParser {

    static final String KEY_LIVE_EVENTS_COUNT = "SL";
    static final String KEY_TODAY_EVENTS_COUNT = "SC";

    private SportModelParser() {
    }

    public static void parse(String key, String value, Object state, SportModel model) {
        switch (key) {
            case KEY_LIVE_EVENTS_COUNT:
                model.setLiveEventsCount(NumberUtils.parseIntSafe(value));
                break;
            case KEY_TODAY_EVENTS_COUNT:
                model.setTodayEventsCount(NumberUtils.parseIntSafe(value));
                break;
        }
    }
}
