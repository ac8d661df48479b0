/*
 * Pairs a key and a stored type with a value that can be replaced; equality compares all three,
 * while the hash uses only the key and the type.
 */
package eu.ralravik.javalib.lsid;

/**
 * One value of the user's synced settings under its key.
 */
public class SyncEntry<T> {

    private final String key;
    private final StorageEntryType storageEntryType;
    private T value;

    public SyncEntry(String key, StorageEntryType storageEntryType, T value) {
        this.key = key;
        this.storageEntryType = storageEntryType;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public StorageEntryType getStorageEntryType() {
        return storageEntryType;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncEntry)) return false;
        SyncEntry<?> other = (SyncEntry<?>) o;
        // The key must not be null, or equals and hashCode throw.
        return key.equals(other.key) && storageEntryType == other.storageEntryType
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Leaving the mutable value out keeps the hash fixed across setValue, so a value change
        // never moves an entry's hash bucket, and equal entries still hash alike.
        return 31 * key.hashCode() + storageEntryType.hashCode();
    }
}
