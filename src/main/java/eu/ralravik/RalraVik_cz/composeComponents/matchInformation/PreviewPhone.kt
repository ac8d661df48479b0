package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a phone.
 */
@Preview(name = "Phone", device = Devices.PHONE)
annotation class PreviewPhone
