/*
 * Holds horizontal and vertical padding and a title offset for the participant info header. Each
 * value is computed once from h_2.o at class load and exposed through getters on a single
 * package-private instance.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.participantInfo;

import i2.h_2;

final class HeadersParticipantInfoComponentModelStyle {

    public static final HeadersParticipantInfoComponentModelStyle INSTANCE = new HeadersParticipantInfoComponentModelStyle();

    /**
     * The width padding input 16 is double the height padding input 8.
     */
    private static final float paddingWidth = h_2.o(16);
    private static final float paddingHeight = h_2.o(8);
    private static final float titleOffset = h_2.o(12);

    private HeadersParticipantInfoComponentModelStyle() {
        //disable
    }

    public final float getPaddingHeight_D9Ej5fM() {
        return paddingHeight;
    }

    public final float getPaddingWidth_D9Ej5fM() {
        return paddingWidth;
    }

    public final float getTitleOffset_D9Ej5fM() {
        return titleOffset;
    }
}
