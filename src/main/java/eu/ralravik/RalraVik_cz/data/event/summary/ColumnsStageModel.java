package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.data.DataType;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerModel;

/**
 * One stage (round, run) of a no-duel event shown in columns: its name, whether it is running,
 * the distance covered so far, its numbered data columns (as in the event row) and where tapping
 * it leads.
 */
public class ColumnsStageModel {

    private final String stageName;
    private final boolean live;
    private final String distance;
    private final DataType data;
    private final RaceStageClickListenerModel raceStageClickListenerModel;

    public ColumnsStageModel(String stageName, boolean live, String distance, DataType data,
                             RaceStageClickListenerModel raceStageClickListenerModel) {
        this.stageName = stageName;
        this.live = live;
        this.distance = distance;
        this.data = data;
        this.raceStageClickListenerModel = raceStageClickListenerModel;
    }

    public String getStageName() {
        return stageName;
    }

    public boolean isLive() {
        return live;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Null for a column the feed did not give.
     */
    public String getData(int id) {
        return data.getData(id);
    }

    public RaceStageClickListenerModel getRaceStageClickListenerModel() {
        return raceStageClickListenerModel;
    }
}
