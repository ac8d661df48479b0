/*
 * Immutable record of one push: when it was logged, its text (a null text stays null through
 * storage) and whether it was valid.
 */
package eu.ralravik.javalib.push.logger;

public class PushMessageLog {

    private final long time;
    private final String text;
    private final boolean isValid;

    public PushMessageLog(long time, String text, boolean isValid) {
        this.time = time;
        this.text = text;
        this.isValid = isValid;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public boolean getIsValid() {
        return isValid;
    }
}
