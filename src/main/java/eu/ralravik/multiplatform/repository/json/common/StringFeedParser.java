/*
 * Turns a feed response into an OUTPUT value, whether from a readable body, a caught exception or
 * an HTTP status code.
 */
package eu.ralravik.multiplatform.repository.json.common;

public interface StringFeedParser<OUTPUT> {
  OUTPUT parse(String responseBody);
  OUTPUT propagateException(Exception exception);
  OUTPUT propagateHttpError(int httpResponseCode);
}
