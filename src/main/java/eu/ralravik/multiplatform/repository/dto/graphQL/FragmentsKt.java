/*
 * Declares an empty final class without members or behavior.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL;

public final class FragmentsKt {
}
