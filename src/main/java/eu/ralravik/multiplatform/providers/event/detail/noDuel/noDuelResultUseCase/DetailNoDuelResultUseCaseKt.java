/*
 * Declares an empty final class with no members and no behavior.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase;

public final class DetailNoDuelResultUseCaseKt {
}
