package eu.ralravik.javalib.parser.sport;

import eu.ralravik.javalib.net.parser.SimpleParsable;

/**
 * Leaves out the data of sports the app does not know: from a sport field naming an unknown
 * sport up to the next sport field naming a known one, no field reaches the wrapped parsable.
 */
public class UnknownSportAwareParsable implements SimpleParsable {

    private final SimpleParsable parsable;
    private final UnknownSportDetector detector;
    private boolean skipping;

    public UnknownSportAwareParsable(SimpleParsable parsable, UnknownSportDetector detector) {
        this.parsable = parsable;
        this.detector = detector;
    }

    @Override
    public void startFeed(Object context) {
        skipping = false;
        parsable.startFeed(context);
    }

    @Override
    public void startRow(Object context) {
        parsable.startRow(context);
    }

    @Override
    public void simpleParse(String ident, String value, Object context) {
        if (detector.isSportKey(ident)) {
            skipping = detector.isUnknownSport(value);
        }
        if (!skipping) {
            parsable.simpleParse(ident, value, context);
        }
    }

    @Override
    public void endRow(Object context) {
        parsable.endRow(context);
    }

    @Override
    public void endFeed(Object context) {
        parsable.endFeed(context);
    }

    @Override
    public Object switchContext(String ident, String value, Object context) {
        return parsable.switchContext(ident, value, context);
    }
}
