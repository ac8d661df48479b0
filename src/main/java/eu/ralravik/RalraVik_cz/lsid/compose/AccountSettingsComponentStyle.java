/*
 * Holds two fixed size constants for the account settings component, computed once when the class
 * loads and read through the single INSTANCE.
 */
package eu.ralravik.RalraVik_cz.lsid.compose;

import i2.h_2;
import i2.t_2;

final class AccountSettingsComponentStyle {

    public static final AccountSettingsComponentStyle INSTANCE = new AccountSettingsComponentStyle();
    /**
     * Kept as a long from t_2.g(16), unlike the float value from h_2.o.
     */
    private static final long textLineHeight = t_2.g(16);
    private static final float textHeight = h_2.o(48);

    private AccountSettingsComponentStyle() {}

    public float getTextHeight_D9Ej5fM() {
        return textHeight;
    }

    public long getTextLineHeight_XSAIIZE() {
        return textLineHeight;
    }

}
