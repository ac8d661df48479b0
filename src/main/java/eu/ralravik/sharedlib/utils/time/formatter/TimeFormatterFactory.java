package eu.ralravik.sharedlib.utils.time.formatter;

public interface TimeFormatterFactory {

    /**
     * Day, month and time, e.g. "14.12. 13:45".
     */
    TimeFormatter dateTimeShort();

    /**
     * Day, month and year, e.g. "14.12.2026".
     */
    TimeFormatter date();
}
