/*
 * Declares an empty final class with no members.
 */
package eu.ralravik.RalraVik_cz.dialog;

public final class DialogUtils {
}
