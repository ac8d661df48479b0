/*
 * Releases the view's cast player if one exists, discarding any exception thrown.
 */
package com.evnorix.ixvilin.view

internal class CastPlayerReleaser(private val view: IxviLinView) : () -> Unit {
    override operator fun invoke() {
        runCatching { view.castPlayer?.release() }
    }
}
