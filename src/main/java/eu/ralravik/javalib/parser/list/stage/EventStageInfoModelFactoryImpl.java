/*
 * Wraps info rows in a model that holds an unmodifiable copy, so later changes to the caller's
 * list, such as a parser clearing it, never reach the model.
 */
package eu.ralravik.javalib.parser.list.stage;

import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventStageInfoModelFactoryImpl {

    public EventStageInfoModel make(List<String> infoRows) {
        final List<String> rows = Collections.unmodifiableList(new ArrayList<>(infoRows));
        return new EventStageInfoModel() {
            @Override
            public List<String> getInfoRows() {
                return rows;
            }
        };
    }
}
