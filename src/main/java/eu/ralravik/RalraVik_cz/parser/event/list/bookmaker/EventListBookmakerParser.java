package eu.ralravik.RalraVik_cz.parser.event.list.bookmaker;

import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Reads the bookmakers of an event row of the event list feed: each bookmaker id (OBI) opens a
 * bookmaker of the event, followed by its bet type (OBT) and its odds (OBO: the odds in the order of the event's
 * betting type, "1.85|3.40|4.20"; an "x" before an odd marks it as suspended). The odds of the event's bookmaker
 * (getBookmaker) become the event's list odds. startParse begins a new row.
 */
public class EventListBookmakerParser {

    static final String KEY_BOOKMAKER_ID = "OBI";
    static final String KEY_BET_TYPE = "OBT";
    static final String KEY_ODDS = "OBO";
    private static final String SUSPENDED = "x";

    private Bookmaker bookmaker;
    private boolean rowStarted;

    public void startParse() {
        bookmaker = null;
        rowStarted = true;
    }

    public void parse(String index, String value, EventModel model) {
        if (KEY_BOOKMAKER_ID.equals(index)) {
            if (rowStarted) {
                // The row brings the event's bookmakers anew.
                model.bookmakerModel.clear();
                rowStarted = false;
            }
            bookmaker = new Bookmaker();
            bookmaker.setBookmakerId(NumberUtils.parseIntSafe(value));
            model.bookmakerModel.addBookmaker(bookmaker);
        } else if (KEY_BET_TYPE.equals(index) && bookmaker != null) {
            bookmaker.setBetType(NumberUtils.parseIntSafe(value));
        } else if (KEY_ODDS.equals(index) && bookmaker != null && bookmaker == getBookmaker(model)) {
            String[] odds = value.split("\\|", -1);
            model.oddsOutcomeValue = new double[odds.length];
            model.oddsOutcomeAvailable = new boolean[odds.length];
            for (int i = 0; i < odds.length; i++) {
                boolean suspended = odds[i].startsWith(SUSPENDED);
                model.oddsOutcomeAvailable[i] = !suspended;
                model.oddsOutcomeValue[i] = NumberUtils.parseDoubleSafe(suspended ? odds[i].substring(1) : odds[i], 0);
            }
        }
    }

    /**
     * The bookmaker of the event's odds: the one the app is set to, else the event's first one;
     * null when the event has none.
     */
    public static Bookmaker getBookmaker(EventModel model) {
        Bookmaker selected = model.bookmakerModel.getBookmaker(model.oddsBookmakerId);
        if (selected != null) {
            return selected;
        }
        return model.bookmakerModel.getBookmakers().isEmpty() ? null : model.bookmakerModel.getBookmakers().get(0);
    }
}
