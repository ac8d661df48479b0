/*
 * Declares an empty final class with no members or behavior.
 */
package eu.ralravik.multiplatform.repository;

public final class WidgetRepositoryProviderKt {
}
