/*
 * Decides whether a league, known by its sport and template id, is top.
 */
package eu.ralravik.javalib.data.standingsList;

public interface TopLeagueResolver {

    boolean isTopLeague(int sportId, String templateId);
}
