/*
 * ParserException whose message embeds the rejected code, so 404 gives "Invalid status code: 404".
 */
package eu.ralravik.multiplatform.network;

public final class InvalidStatusCodeException extends ParserException {

    public InvalidStatusCodeException(int statusCode) {
        super("Invalid status code: " + statusCode);
    }
}
