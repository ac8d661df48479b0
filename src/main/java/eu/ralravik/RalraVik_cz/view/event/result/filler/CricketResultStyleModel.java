package eu.ralravik.RalraVik_cz.view.event.result.filler;

/**
 * A cricket score as its text view shows it: the styled score text and its colour resource.
 */
public interface CricketResultStyleModel {

    CharSequence getScore();

    int getColor();
}
