/*
 * Returns a fixed greeting string; the class holds no state at all.
 */
package eu.ralravik.multiplatformpush;

public final class Greeting {
    public final String greet() {
        return "Hello world!";
    }
}
