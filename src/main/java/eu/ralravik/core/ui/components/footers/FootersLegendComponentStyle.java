/*
 * Computes four padding values once, in the static initializer, by passing 16, 4 and 8 to h_2.o,
 * and returns each unchanged from a getter on the single shared INSTANCE.
 */
package eu.ralravik.core.ui.components.footers;

import i2.h_2;

final class FootersLegendComponentStyle {

	public static final FootersLegendComponentStyle INSTANCE = new FootersLegendComponentStyle();

	private static final float HORIZONTAL_PADDING;
	private static final float TOP_PADDING;
	private static final float PARENT_TOP_PADDING;
	private static final float ICON_TEXT_PADDING;

	private FootersLegendComponentStyle() {
	}

	static {
		HORIZONTAL_PADDING = h_2.o(16);
		PARENT_TOP_PADDING = h_2.o(4);
		// TOP_PADDING and ICON_TEXT_PADDING both come from this one 8, so changing it moves both.
		float padding8 = 8;
		TOP_PADDING = h_2.o(padding8);
		ICON_TEXT_PADDING = h_2.o(padding8);
	}

	public final float getHORIZONTAL_PADDING_D9Ej5fM() {
		return HORIZONTAL_PADDING;
	}

	public final float getTOP_PADDING_D9Ej5fM() {
		return TOP_PADDING;
	}

	public final float getPARENT_TOP_PADDING_D9Ej5fM() {
		return PARENT_TOP_PADDING;
	}

	public final float getICON_TEXT_PADDING_D9Ej5fM() {
		return ICON_TEXT_PADDING;
	}

}
