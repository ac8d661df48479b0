/*
 * Test tag string that tests match to locate the contract settings row.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

object AccountSettingsComponentTestTags {

    const val CONTRACT_SETTINGS_ROW = "CONTRACT_SETTINGS_ROW"
}
