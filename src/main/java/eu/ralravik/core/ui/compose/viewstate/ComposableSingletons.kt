package eu.ralravik.core.ui.compose.viewstate

import androidx.compose.runtime.Composable

// Composable content that renders nothing.
internal val emptyContent: @Composable () -> Unit = {}
