package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Reads the bookmakers of the detail's live odds feed into an EventBookmakerModel, with the keys
 * of the event list rows: each bookmaker id (OBI) opens a bookmaker, its bet type (OBT) follows.
 * A bookmaker the model already holds is updated in place, so a feed read again adds none twice.
 */
public class BookmakerParser {

    static final String KEY_BOOKMAKER_ID = "OBI";
    static final String KEY_BET_TYPE = "OBT";

    private Bookmaker bookmaker;

    public void parse(EventBookmakerModel bookmakerModel, String ident, String data) {
        if (KEY_BOOKMAKER_ID.equals(ident)) {
            int bookmakerId = NumberUtils.parseIntSafe(data);
            bookmaker = bookmakerModel.getBookmaker(bookmakerId);
            if (bookmaker == null) {
                bookmaker = new Bookmaker();
                bookmaker.setBookmakerId(bookmakerId);
                bookmakerModel.addBookmaker(bookmaker);
            }
        } else if (KEY_BET_TYPE.equals(ident) && bookmaker != null) {
            bookmaker.setBetType(NumberUtils.parseIntSafe(data));
        }
    }
}
