package eu.ralravik.javalib.parser.list.stage;

import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;
import eu.ralravik.sharedlib.parser.Parser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a stage info feed: every non-empty "TA" value is one info line.
 */
public class EventStageInfoParser implements Parser<EventStageInfoModel> {

    private static final String KEY_STAGE_INFO = "TA";

    private final EventStageInfoModelFactoryImpl modelFactory;
    private final List<String> infoRows = new ArrayList<>();
    private EventStageInfoModel model;

    public EventStageInfoParser(EventStageInfoModelFactoryImpl modelFactory) {
        this.modelFactory = modelFactory;
    }

    @Override
    public void startFeed() {
        infoRows.clear();
        model = null;
    }

    @Override
    public void startRow() {
        // rows carry no state
    }

    @Override
    public void parse(String key, String body) {
        if (KEY_STAGE_INFO.equals(key) && body != null && !body.isEmpty()) {
            infoRows.add(body);
        }
    }

    @Override
    public void endRow() {
        // rows carry no state
    }

    @Override
    public void endFeed() {
        model = modelFactory.make(infoRows);
    }

    /**
     * Null until the feed ended.
     */
    @Override
    public EventStageInfoModel getParsedModel() {
        return model;
    }
}
