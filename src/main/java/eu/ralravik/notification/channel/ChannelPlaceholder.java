/*
 * Empty final class with no fields or methods; it carries no state or behaviour.
 */
package eu.ralravik.notification.channel;

public final class ChannelPlaceholder {
}
