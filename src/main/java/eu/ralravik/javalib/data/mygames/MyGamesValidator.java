package eu.ralravik.javalib.data.mygames;

public interface MyGamesValidator {

    /**
     * Whether an event on this day (relative to today) may be kept in my games.
     */
    boolean isValid(int day);
}
