package eu.ralravik.RalraVik_cz.data.event.formatter.stageTime;

import java.util.Locale;

/**
 * Game time of a running stage (e.g. "37" or "45+2", or "37:12" where the sport shows seconds),
 * from the time elapsed since the stage started and the stage's minutes in the sport's
 * StageTimeConfig: a stage starts at its timeAddon minute and ends at its time minute. The one
 * config instance is handed out by getConfig, filled by the caller and recycled after the call.
 */
public class Formatter {

    private static final int SECONDS_PER_MINUTE = 60;

    private final FormatterConfigImpl config = new FormatterConfigImpl();

    public FormatterConfigImpl getConfig() {
        return config;
    }

    /**
     * Both times are in seconds. A stage the config has no minutes for gives an empty text.
     */
    public String format(long nowSeconds, long stageStartTime, int stageId, StageTimeConfig stageTimeConfig) {
        ConfigHolder stage = stageTimeConfig.getEventStageTimes().get(stageId);
        if (stage == null) {
            return "";
        }
        long elapsed = Math.max(0, nowSeconds - stageStartTime);
        long stageStartSeconds = (long) stage.timeAddon * SECONDS_PER_MINUTE;
        long stageEndSeconds = (long) stage.time * SECONDS_PER_MINUTE;
        long gameSeconds = stageStartSeconds + elapsed;

        if (stageTimeConfig.hasSeconds()) {
            if (gameSeconds >= stageEndSeconds && !stageTimeConfig.isAddOvertimeMinutes()) {
                gameSeconds = stageEndSeconds;
            }
            return String.format(Locale.US, "%d:%02d", gameSeconds / SECONDS_PER_MINUTE, gameSeconds % SECONDS_PER_MINUTE);
        }

        // The running minute: the first minute of a stage starting at 0 is 1.
        long minute = gameSeconds / SECONDS_PER_MINUTE + 1;
        if (minute > stage.time) {
            return stageTimeConfig.isAddOvertimeMinutes()
                    ? stage.time + "+" + (minute - stage.time)
                    : String.valueOf(stage.time);
        }
        return String.valueOf(minute);
    }
}
