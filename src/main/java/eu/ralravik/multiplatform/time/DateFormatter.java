/*
 * Turns an integer time value into the date string used for H2H display.
 */
package eu.ralravik.multiplatform.time;

public interface DateFormatter {
    String getH2HDate(int time);
}
