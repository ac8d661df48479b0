package eu.ralravik.javalib.push.logger;

import eu.ralravik.javalib.storage.DataStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last `limit` items in a data storage as a ring: the number of items ever added is
 * stored under countKey, and item n is stored under keyPrefix + (n % limit), so a new item
 * overwrites the oldest one.
 */
public class CountLimitedStorage<T> {

    private final LogItemFactory<T> itemFactory;
    private final DataStorage dataStorage;
    private final String countKey;
    private final int limit;
    private final String keyPrefix;

    public CountLimitedStorage(LogItemFactory<T> itemFactory, DataStorage dataStorage, String countKey, int limit, String keyPrefix) {
        this.itemFactory = itemFactory;
        this.dataStorage = dataStorage;
        this.countKey = countKey;
        this.limit = limit;
        this.keyPrefix = keyPrefix;
    }

    public void add(T item) {
        int count = dataStorage.getInt(countKey, 0);
        dataStorage.beginMassEdit();
        dataStorage.putString(keyPrefix + (count % limit), itemFactory.toString(item));
        dataStorage.putInt(countKey, count + 1);
        dataStorage.endMassEditMode();
    }

    /**
     * The kept items, oldest first.
     */
    public List<T> getAll() {
        int count = dataStorage.getInt(countKey, 0);
        List<T> items = new ArrayList<>();
        for (int n = Math.max(0, count - limit); n < count; n++) {
            String text = dataStorage.getString(keyPrefix + (n % limit), null);
            if (text == null) {
                continue;
            }
            T item = itemFactory.fromString(text);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }
}
