/*
 * Declares an empty final class with no fields or methods.
 */
package eu.ralravik.core.ui.compose.utils;

public final class ResourceTextAnnotatorKt {
}
