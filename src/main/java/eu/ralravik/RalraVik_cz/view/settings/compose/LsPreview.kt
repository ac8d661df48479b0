package eu.ralravik.RalraVik_cz.view.settings.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a settings item on a plain background.
 */
@Preview(showBackground = true)
annotation class LsPreview
