/*
 * Declares no members, so it holds nothing to call.
 */
package eu.ralravik.multiplatform.core.base;

public final class ViewStateProviderKt {
}
