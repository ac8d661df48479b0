package eu.ralravik.javalib.data.event.list.stage;

import java.util.List;

/**
 * The info lines of a stage (broadcasting and other notes), in feed order.
 */
public interface EventStageInfoModel {

    List<String> getInfoRows();
}
