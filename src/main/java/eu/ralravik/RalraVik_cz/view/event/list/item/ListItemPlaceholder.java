/*
 * Declares an empty final class with no fields or methods.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

public final class ListItemPlaceholder {
}
