package eu.ralravik.RalraVik_cz.view.event.summary;

import android.net.Uri;

/**
 * A bookmaker button that shows one odd: its bet type (with its label), the odd's value and
 * whether the odd can be bet on, and builds the link to the bookmaker's betslip.
 */
public interface OddsBetButton {

    Uri getUrl(BookmakerClickOrigin origin);

    int getBetType();

    void setBetType(int betType);

    void setBetTypeText(String text);

    void setBetTypeText(String text, int id);

    void setOddIsAvailable(boolean isActive);

    void setOddsValue(String oddsText);

    /**
     * Marks the odd at the given position as changed (risen or fallen) since the last update.
     */
    void setOddChange(int oddPosition);

    /**
     * An outcome sent in the link in place of the bet type.
     */
    void setOutcomeForUrl(String outcome);
}
