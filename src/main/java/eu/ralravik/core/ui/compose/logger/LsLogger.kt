/*
 * Static composition local Logger, defaulting to Kocka.getLogger() where no provider supplies one.
 */
package eu.ralravik.core.ui.compose.logger

import androidx.compose.runtime.staticCompositionLocalOf
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Logger

val LocalLsLogger = staticCompositionLocalOf<Logger> { Kocka.getLogger() }
