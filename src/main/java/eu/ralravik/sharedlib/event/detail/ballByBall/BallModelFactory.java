/*
 * Makes one BallModel from a ball kind and its shown text.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

public interface BallModelFactory {

    BallModel make(BallType type, String value);
}
