package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.parser.EventModelParser;

/**
 * The highlight managers of the sports: the score manager highlights a side's current score for
 * HIGHLIGHT_DURATION_MS when an update changes it; the empty manager watches nothing; darts
 * highlights its current score from the participant stats.
 */
public final class HighlightManagerFactory {

    static final long HIGHLIGHT_DURATION_MS = 30000;

    private static final HighlightManager EMPTY = new HighlightManager() {
        @Override
        public String onBeforeKeyParsed(EventModelParser.ParsedKeys parsedKey, EventModel model) {
            return null;
        }

        @Override
        public void onAfterKeyParsed(EventModelParser.ParsedKeys parsedKey, EventModel model, String oldValue) {
        }
    };

    private static final HighlightManager SCORE = new HighlightManager() {
        @Override
        public String onBeforeKeyParsed(EventModelParser.ParsedKeys parsedKey, EventModel model) {
            switch (parsedKey) {
                case HOME_SCORE_CURRENT:
                    return model.getHomeResults().get(EventResultType.CURRENT);
                case AWAY_SCORE_CURRENT:
                    return model.getAwayResults().get(EventResultType.CURRENT);
                default:
                    return null;
            }
        }

        @Override
        public void onAfterKeyParsed(EventModelParser.ParsedKeys parsedKey, EventModel model, String oldValue) {
            switch (parsedKey) {
                case HOME_SCORE_CURRENT:
                    highlightIfChanged(model, oldValue, model.getHomeResults().get(EventResultType.CURRENT), Highlighter.Type.HOME_CURRENT_SCORE);
                    break;
                case AWAY_SCORE_CURRENT:
                    highlightIfChanged(model, oldValue, model.getAwayResults().get(EventResultType.CURRENT), Highlighter.Type.AWAY_CURRENT_SCORE);
                    break;
                default:
                    break;
            }
        }
    };

    private HighlightManagerFactory() {
    }

    /**
     * A value that appears or changes is highlighted; one that stays or disappears is not.
     */
    private static void highlightIfChanged(EventModel model, String oldValue, String newValue, Highlighter.Type type) {
        if (newValue != null && !newValue.equals(oldValue) && model.highlighter != null) {
            model.highlighter.highlight(type, HIGHLIGHT_DURATION_MS);
        }
    }

    public static HighlightManager getScore() {
        return SCORE;
    }

    public static HighlightManager getEmpty() {
        return EMPTY;
    }

    /**
     * A new manager on every call, so each commit is reported against its own event.
     */
    public static StatsHighlightManager getDarts() {
        return new DefaultStatsHighlightManager();
    }
}
