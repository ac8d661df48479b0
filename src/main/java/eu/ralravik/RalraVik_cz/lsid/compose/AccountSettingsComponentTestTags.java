/*
 * Exposes the test tag string for the contract settings row through one shared INSTANCE, so UI
 * code and tests read the same value.
 */
package eu.ralravik.RalraVik_cz.lsid.compose;

public final class AccountSettingsComponentTestTags {

    public static final AccountSettingsComponentTestTags INSTANCE = new AccountSettingsComponentTestTags();
    private final static String CONTRACT_SETTINGS_ROW = "CONTRACT_SETTINGS_ROW";

    private AccountSettingsComponentTestTags() {}

    public String getCONTRACT_SETTINGS_ROW() {
        return CONTRACT_SETTINGS_ROW;
    }

}
