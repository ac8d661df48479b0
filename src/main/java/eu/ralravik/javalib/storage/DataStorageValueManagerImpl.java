package eu.ralravik.javalib.storage;

/**
 * Copies one stored value between storages by its type. A key the source does not hold is
 * removed from the target.
 */
public class DataStorageValueManagerImpl {

    public void copy(DataStorage from, DataStorage to, String key, DataType type) {
        if (!from.contains(key)) {
            to.remove(key);
            return;
        }
        switch (type) {
            case INTEGER:
                to.putInt(key, from.getInt(key));
                break;
            case LONG:
                to.putLong(key, from.getLong(key));
                break;
            case FLOAT:
                to.putFloat(key, from.getFloat(key));
                break;
            case BOOLEAN:
                to.putBoolean(key, from.getBoolean(key));
                break;
            case STRING:
                to.putString(key, from.getString(key, null));
                break;
        }
    }
}
