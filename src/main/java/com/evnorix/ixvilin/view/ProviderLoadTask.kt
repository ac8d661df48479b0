/*
 * Loads media from a provider and hands the outcome to the view: successes and failures go to
 * separate dispatch methods, then the play request is cleared. Interruption, thrown or reported as
 * a failure's cause, ends the task silently without that reset.
 */
package com.evnorix.ixvilin.view

import com.evnorix.ixvilin.MediaProvider

internal class ProviderLoadTask(
    private val provider: MediaProvider,
    private val view: IxviLinView) : (Thread) -> Unit
{
    override operator fun invoke(thread: Thread) {
        val result = try {
            provider.load(view.context)
        } catch (e: InterruptedException) {
            return
        }

        if (result is MediaProvider.LoadResult.LoadFailed && result.exception is InterruptedException) {
            return
        }

        if (result is MediaProvider.LoadResult.LoadedSuccess) {
            view.dispatchLoadResult(result)
        } else if (result is MediaProvider.LoadResult.LoadFailed) {
            view.dispatchLoad(provider, result)
        }

        view.setPlayRequested(false)
    }
}
