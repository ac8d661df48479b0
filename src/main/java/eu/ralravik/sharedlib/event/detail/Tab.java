package eu.ralravik.sharedlib.event.detail;

import java.util.List;

/**
 * One tab of a detail list (e.g. an innings): its title and rows.
 */
public interface Tab<M> {

    String getTitle();

    List<M> getList();
}
