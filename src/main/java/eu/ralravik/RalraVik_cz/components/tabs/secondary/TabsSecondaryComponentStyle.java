/*
 * Supplies the fading edge length for the secondary tabs component. The value is computed once
 * from h_2.o(48) when the class loads and is returned unchanged by the getter.
 */
package eu.ralravik.RalraVik_cz.components.tabs.secondary;

import i2.h_2;

public final class TabsSecondaryComponentStyle {

    public static final TabsSecondaryComponentStyle INSTANCE = new TabsSecondaryComponentStyle();

    private static final float fadingEdgeLength = h_2.o(48);

    private TabsSecondaryComponentStyle() {
        //disable
    }

    public final float getFadingEdgeLength_D9Ej5fM() {
        return fadingEdgeLength;
    }
}
