package eu.ralravik.javalib.utils.settings;

/**
 * SAME: a setting keeps its value across login and logout. SEPARATE: the account and the device
 * each have their own value.
 */
public enum KeyMode {
    SAME,
    SEPARATE
}
