/*
 * Creates one fall-of-wicket model from the parsed fields.
 */
package eu.ralravik.sharedlib.event.detail.fow;

public interface WicketModelFactory {

    WicketModel make(String batsmanName, int countryId, String status, String runsAndWickets, String oversAndBalls);
}
