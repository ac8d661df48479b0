/*
 * Formats stage info into a result and reports whether the stage is periodic; Constants pairs
 * named period lengths with minutes, for example HALFTIME_45 holds 45.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter;

public interface StageFormatter {

    boolean isPeriodic();

    StageFormatterResult format(StageInfoDataModel model);

    enum Constants {
        HALFTIME_7(7),
        HALFTIME_40(40),
        HALFTIME_45(45),
        EXTRATIME_30(30),
        QUARTER_20(20);

        private final int minutes;

        Constants(int minutes) {
            this.minutes = minutes;
        }

        public final int getMinutes() {
            return minutes;
        }
    }
}
