/*
 * Returns the int sum of two arguments; Java int addition wraps on overflow.
 */
package eu.ralravik.multiplatform.eventlist;

public final class HelloWorld {

    public final int addNumbers(int first, int second) {
        return first + second;
    }
}
