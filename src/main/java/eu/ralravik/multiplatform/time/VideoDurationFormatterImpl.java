/*
 * Builds clock-style text from a seconds count. getDuration converts the total into one unit and
 * keeps the part below 60. It pads that part to two digits and adds a colon unless it is the
 * seconds part or empty. The hours part is empty when it is zero; the minutes and seconds parts
 * always show, as "00" when zero.
 */
package eu.ralravik.multiplatform.time;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class VideoDurationFormatterImpl implements VideoDurationFormatter {
    private final String getDuration(int duration, DurationUnit sourceUnit, boolean prefix) {
        Duration.Companion durationCompanion = Duration.Companion;
        DurationUnit secondsUnit = DurationUnit.SECONDS;
        int timePart = ((int) durationCompanion.convert(duration, secondsUnit, sourceUnit)) % 60;
        String partText = timePart >= 1 ? timePart < 10 ? "0" + timePart : String.valueOf(timePart) : prefix ? "00" : "";
        return partText + ((sourceUnit == secondsUnit || partText.length() <= 0) ? "" : ":");
    }

    @Override
    public String getVideoDuration(int videoDuration) {
        // For example, 3725 gives "01:02:05", 125 gives "02:05" and 0 gives "00:00".
        String hoursPart = getDuration(videoDuration, DurationUnit.HOURS, false);
        String minutesPart = getDuration(videoDuration, DurationUnit.MINUTES, true);
        return hoursPart + minutesPart + getDuration(videoDuration, DurationUnit.SECONDS, true);
    }
}
