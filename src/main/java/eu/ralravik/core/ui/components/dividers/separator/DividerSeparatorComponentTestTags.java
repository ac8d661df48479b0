/*
 * Holds the tag string TAG_SEPARATOR on a holder that cannot be instantiated from outside and
 * exposes one shared INSTANCE.
 */
package eu.ralravik.core.ui.components.dividers.separator;

public final class DividerSeparatorComponentTestTags {
	public static final int $stable = 0;
	public static final DividerSeparatorComponentTestTags INSTANCE = new DividerSeparatorComponentTestTags();
	public static final String TAG = "TAG_SEPARATOR";

	private DividerSeparatorComponentTestTags() {
	}
}
