package eu.ralravik.javalib.dependency.json;

/**
 * Thrown when JSON text cannot be read or a value is missing or of another type.
 */
public class JSONException extends Exception {

    public JSONException(String message) {
        super(message);
    }

    public JSONException(String message, Throwable cause) {
        super(message, cause);
    }
}
