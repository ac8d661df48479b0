package eu.ralravik.javalib.net.updater.event.detail.feed;

/**
 * The sign of a feed's loaded data and the sign the server gives now. The data is current (valid)
 * only when both are known and equal; a changed sign means the feed must be loaded again.
 */
public class FeedSign {

    private final String loadedSign;
    private final String actualSign;

    public FeedSign(String loadedSign, String actualSign) {
        this.loadedSign = loadedSign;
        this.actualSign = actualSign;
    }

    public String getLoadedSign() {
        return loadedSign;
    }

    public String getActualSign() {
        return actualSign;
    }

    public boolean isValid() {
        return loadedSign != null && !loadedSign.isEmpty() && loadedSign.equals(actualSign);
    }

    @Override
    public String toString() {
        return "FeedSign{" + loadedSign + (isValid() ? " = " : " != ") + actualSign + '}';
    }
}
