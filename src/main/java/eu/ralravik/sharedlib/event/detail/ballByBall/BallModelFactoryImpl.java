/*
 * Wraps a ball kind and its text in a new anonymous BallModel that returns them unchanged.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

public class BallModelFactoryImpl implements BallModelFactory {

    @Override
    public BallModel make(final BallType type, final String value) {
        // Each call makes a new model with no checks, so a null kind or text is returned as given.
        return new BallModel() {
            @Override
            public BallType getType() {
                return type;
            }

            @Override
            public String getValue() {
                return value;
            }
        };
    }
}
