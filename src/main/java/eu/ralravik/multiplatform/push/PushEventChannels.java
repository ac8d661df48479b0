/*
 * Declares a string-to-channel-name mapping, a day-and-minutes validity check, and two membership
 * tests.
 */
package eu.ralravik.multiplatform.push;

public interface PushEventChannels {

    public String channelName(String string);

    public boolean isValidDay(int day, int minutes);

    public boolean isInMyGames(String string);

    public boolean isInMyTeams(String string);
}
