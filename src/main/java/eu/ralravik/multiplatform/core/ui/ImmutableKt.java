/*
 * Declares no members, so it holds nothing to call.
 */
package eu.ralravik.multiplatform.core.ui;

public final class ImmutableKt {
}
