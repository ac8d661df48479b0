/*
 * Holds the string constant NET_IMAGE on a non-instantiable holder with one shared INSTANCE.
 */
package eu.ralravik.core.ui.compose;

public final class NetImageTestTags {
	public static final int $stable = 0;
	public static final NetImageTestTags INSTANCE = new NetImageTestTags();
	public static final String NET_IMAGE = "NetImage";

	private NetImageTestTags() {
	}
}
