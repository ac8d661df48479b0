package eu.ralravik.sharedlib.event.detail.ballByBall;

/**
 * One ball of an over: its kind and the text shown on it (e.g. "4", "W", "1lb").
 */
public interface BallModel {

    BallType getType();

    String getValue();
}
