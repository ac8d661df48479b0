/*
 * Holds two string constants, TAB and TAB_LAYOUT, on a non-instantiable holder with one shared
 * INSTANCE.
 */
package eu.ralravik.core.ui.compose.components;

public final class TabLayoutTestTags {
	public static final int $stable = 0;
	public static final TabLayoutTestTags INSTANCE = new TabLayoutTestTags();
	public static final String TAB = "TAB";
	public static final String TAB_LAYOUT = "TAB_LAYOUT";

	private TabLayoutTestTags() {
	}
}
