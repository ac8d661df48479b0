package eu.ralravik.javalib.storage;

/**
 * The type a stored value is kept as.
 */
public enum DataType {
    INTEGER,
    LONG,
    FLOAT,
    BOOLEAN,
    STRING
}
