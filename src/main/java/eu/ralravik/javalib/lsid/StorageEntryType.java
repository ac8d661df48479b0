package eu.ralravik.javalib.lsid;

/**
 * The type of a value stored in the user's synced data.
 */
public enum StorageEntryType {
    BOOL,
    INT,
    FLOAT,
    STRING,
    JSONOBJECT,
    JSONARRAY
}
