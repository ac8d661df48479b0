/*
 * Declares the text fields and image slots that an event row of the team news exposes to
 * NewsEventNodeFiller, with fillEventId inherited for opening the event. Each side has two logo
 * slots, each with its own background view. The filler toggles the visibility of the second pair.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;
import eu.ralravik.sharedlib.viewCP.widgets.CPImageLogoWidget;

/**
 * Event row in the team news: up to two participants per side (doubles), score and start.
 */
public interface NewsEventView extends NewsClickableView {

    /**
     * A background view always gets the same visibility as its matching logo slot.
     */
    CPView<?> getImageBackgroundWidgetHome1();

    CPView<?> getImageBackgroundWidgetHome2();

    CPView<?> getImageBackgroundWidgetAway1();

    CPView<?> getImageBackgroundWidgetAway2();

    CPImageLogoWidget<?> getImageLogoWidgetHome1();

    CPImageLogoWidget<?> getImageLogoWidgetHome2();

    CPImageLogoWidget<?> getImageLogoWidgetAway1();

    CPImageLogoWidget<?> getImageLogoWidgetAway2();

    CPTextView<?> getTextViewParticipantNameHome();

    CPTextView<?> getTextViewParticipantNameAway();

    CPTextView<?> getTextViewScoreHome();

    CPTextView<?> getTextViewScoreAway();

    CPTextView<?> getTextViewScoreDelimiter();

    CPTextView<?> getTextViewFinalScore();

    CPTextView<?> getTextViewStageInfo();

    CPTextView<?> getTextViewStartTime();
}
