/*
 * Computes five sizes once, in the static initializer, by passing 44, 4, 16, 2 and 48 to h_2.o,
 * and returns each unchanged from a getter on the single shared INSTANCE.
 */
package eu.ralravik.core.ui.compose.components;

import i2.h_2;

final class TabLayoutStyle {
	public static final TabLayoutStyle INSTANCE = new TabLayoutStyle();

	private static final float edgePadding;
	private static final float height;
	private static final float indicatorHeight;
	private static final float indicatorRadius;
	private static final float tabFadingEdgeLength;

	private TabLayoutStyle() {
	}

	static {
		height = h_2.o(44);
		indicatorHeight = h_2.o(4);
		edgePadding = h_2.o(16);
		// The radius input, 2, is half the indicator height input, 4.
		indicatorRadius = h_2.o(2);
		tabFadingEdgeLength = h_2.o(48);
	}

	public final float getEdgePadding_D9Ej5fM() {
		return edgePadding;
	}

	public final float getHeight_D9Ej5fM() {
		return height;
	}

	public final float getIndicatorHeight_D9Ej5fM() {
		return indicatorHeight;
	}

	public final float getIndicatorRadius_D9Ej5fM() {
		return indicatorRadius;
	}

	public final float getTabFadingEdgeLength_D9Ej5fM() {
		return tabFadingEdgeLength;
	}
}
