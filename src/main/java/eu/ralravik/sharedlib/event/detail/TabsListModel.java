package eu.ralravik.sharedlib.event.detail;

import java.util.List;

/**
 * Rows of a detail feed split into titled tabs, in feed order.
 */
public interface TabsListModel<M> {

    List<Tab<M>> getTabs();
}
