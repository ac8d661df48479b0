/*
 * Wraps a sport's stage time config and narrows its flags. Stage times pass straight through, but
 * seconds and overtime minutes are on only when both the wrapped config and the local switch allow
 * them. recycle clears all three fields so the instance can be reused.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter.stageTime;

import java.util.Map;

public class FormatterConfigImpl implements StageTimeConfig {

    private StageTimeConfig sportStageTimeConfig;

    private boolean allowSeconds;

    private boolean allowOvertimeMinutes;

    public void recycle() {
        sportStageTimeConfig = null;
        allowSeconds = false;
        allowOvertimeMinutes = false;
    }

    @Override
    public Map<Integer, ConfigHolder> getEventStageTimes() {
        // setSportStageTimeConfig must be called first, because after recycle the wrapped config
        // is null.
        return sportStageTimeConfig.getEventStageTimes();
    }

    @Override
    public boolean hasSeconds() {
        return sportStageTimeConfig.hasSeconds() && allowSeconds;
    }

    @Override
    public boolean isAddOvertimeMinutes() {
        return sportStageTimeConfig.isAddOvertimeMinutes() && allowOvertimeMinutes;
    }

    public void setAllowOvertimeMinutes(boolean allowOvertimeMinutes) {
        this.allowOvertimeMinutes = allowOvertimeMinutes;
    }

    public void setAllowSeconds(boolean allowSeconds) {
        this.allowSeconds = allowSeconds;
    }

    public void setSportStageTimeConfig(StageTimeConfig sportStageTimeConfig) {
        this.sportStageTimeConfig = sportStageTimeConfig;
    }
}
