/*
 * Holds odds settings: on/off flags, the chosen format and its setter (the only writable value
 * here), bookmaker ids, available formats, betting type per sport key, and responsible gambling
 * texts.
 */
package eu.ralravik.core.config;

import java.util.List;
import java.util.Map;

public interface Odds {

    boolean getOddsInEventListEnabled();

    boolean getOddsEnabled();

    String getOddsFormat();

    void setOddsFormat(String format);

    OddsDetail getDetail();

    List<String> getMainBookmakerIds();

    List<String> getOddsFormats();

    Map<String, String> getSportBettingTypes();

    ValueProvider<String> getGambleResponsibly();

    ValueProvider<List<String>> getGambleResponsiblyTitles();

    String getGambleResponsiblyBody();

    ValueProvider<Integer> getBookmakerId();
}
