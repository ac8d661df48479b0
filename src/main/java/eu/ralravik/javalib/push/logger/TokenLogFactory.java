/*
 * Adds creation of fresh token entries to LogItemFactory's string conversion.
 */
package eu.ralravik.javalib.push.logger;

public interface TokenLogFactory extends LogItemFactory<TokenLog> {

    TokenLog make(String token, long loadFromServiceTime);
}
