/*
 * Stores up to 50 event ids in insertion order, and for each event a list of distinct push
 * messages saved under the event id as key. The id list is read once at construction and written
 * back to storage on each change. Each method is synchronized.
 */
package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.utils.storage.DataStorage;

import java.util.List;

/**
 * List of events and their corresponding push messages
 */
public class NotificationsDisabledPushedListImpl implements NotificationsDisabledPushedList {

    private static final int EVENTS_MAX = 50;

    private List<String> eventList;
    private DataStorage dataStorage;

    private static final String KEY_EVENT_LIST = "eventList";

    public NotificationsDisabledPushedListImpl(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
        eventList = dataStorage.getListString(KEY_EVENT_LIST);
    }

    @Override
    public synchronized void addNotification(String eventId, String message) {
        dataStorage.beginMassWrite();
        // Removing first moves a repeated event to the end and keeps the size under the cap, so
        // only a new id can evict. For example, with 50 ids stored a new one evicts index 0 and
        // the size stays 50.
        eventList.remove(eventId);
        if (eventList.size() == EVENTS_MAX) {
            //remove first - the oldest - the one we inserted the first
            String removedEventId = eventList.remove(0);
            dataStorage.remove(removedEventId);
        }

        eventList.add(eventId);
        dataStorage.putListString(KEY_EVENT_LIST, eventList);

        // The same message for one event is stored only once.
        List<String> messages = dataStorage.getListString(eventId);
        if (!messages.contains(message)) {
            messages.add(message);
        }
        dataStorage.putListString(eventId, messages);
        dataStorage.endMassWrite();
    }

    @Override
    public synchronized void removeNotifications(String eventId) {
        dataStorage.beginMassWrite();
        dataStorage.remove(eventId);
        eventList.remove(eventId);
        dataStorage.putListString(KEY_EVENT_LIST, eventList);
        dataStorage.endMassWrite();
    }

    @Override
    public synchronized List<String> getNotifications(String eventId) {
        return dataStorage.getListString(eventId);
    }

}
