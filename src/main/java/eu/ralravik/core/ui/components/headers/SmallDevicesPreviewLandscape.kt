package eu.ralravik.core.ui.components.headers

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a small phone held in landscape.
 */
@Preview(name = "Small device landscape", widthDp = 640, heightDp = 360)
annotation class SmallDevicesPreviewLandscape
