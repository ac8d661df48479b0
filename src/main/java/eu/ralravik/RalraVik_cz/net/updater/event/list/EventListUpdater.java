package eu.ralravik.RalraVik_cz.net.updater.event.list;
public interface EventListUpdater { interface Settings {} interface FeedToHeapManager {} }
