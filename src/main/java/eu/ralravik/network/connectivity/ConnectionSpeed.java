/*
 * Enum of three connection-speed states, used as plain values with no extra fields.
 */
package eu.ralravik.network.connectivity;

public enum ConnectionSpeed { SLOW, NORMAL, UNKNOWN }
