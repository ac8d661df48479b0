/*
 * Holds one size constant, h_2.o(72), exposed as the indicator size and read through the single
 * INSTANCE.
 */
package eu.ralravik.RalraVik_cz.lsid.compose;

import i2.h_2;

final class AccountSettingsContentStyle {
    public static final AccountSettingsContentStyle INSTANCE = new AccountSettingsContentStyle();
    private static final float indicatorSize = h_2.o(72);

    private AccountSettingsContentStyle() {}

    public float getIndicatorSize_D9Ej5fM() {
        return indicatorSize;
    }
}
