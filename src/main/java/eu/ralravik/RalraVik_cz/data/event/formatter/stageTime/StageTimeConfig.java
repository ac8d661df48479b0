package eu.ralravik.RalraVik_cz.data.event.formatter.stageTime;

import java.util.Map;

/**
 * A sport's stage durations for the stage-time formatter, by event stage id, and whether its
 * game time shows seconds and adds overtime minutes.
 */
public interface StageTimeConfig {

    Map<Integer, ConfigHolder> getEventStageTimes();

    boolean hasSeconds();

    boolean isAddOvertimeMinutes();
}
