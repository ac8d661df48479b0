/*
 * Holds a base time and a time addon for each event stage, and a builder that collects them into a
 * map keyed by stage id.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter.stageTime;

import eu.ralravik.multiplatform.EventStage;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigHolder {

    public final int timeAddon;
    public final int time;

    public ConfigHolder(int time, int timeAddon) {
        this.timeAddon = timeAddon;
        this.time = time;
    }

    public static class Builder {

        /**
         * Insertion order is kept, and adding the same stage id twice replaces its holder but
         * leaves it in its first position.
         */
        private Map<Integer, ConfigHolder> eventStagesConfig = new LinkedHashMap<>();

        public Builder add(EventStage eventStage, int time) {
            return add(eventStage, time, 0);
        }

        public Builder add(EventStage eventStage, int time, int timeAddon) {
            eventStagesConfig.put(eventStage.getId(), new ConfigHolder(time, timeAddon));
            return this;
        }

        public Map<Integer, ConfigHolder> build() {
            return eventStagesConfig;
        }

    }
}
