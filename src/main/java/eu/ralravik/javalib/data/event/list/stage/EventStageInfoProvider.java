package eu.ralravik.javalib.data.event.list.stage;

import java.util.List;

/**
 * The list rows T of a stage's info.
 */
public interface EventStageInfoProvider<T> {

    List<T> getDataList();
}
