/*
 * Provides an updater that does nothing: it runs on the dummy feed downloader and ignores feed
 * responses and every start, pause, resume and stop call.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater

import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater
import eu.ralravik.javalib.data.context.mainTabs.EmptyModel
import eu.ralravik.javalib.net.Response

class EmptyUpdater : AbstractUpdater<EmptyModel>(AbstractUpdater.DummyFeedDownloader()) {
    override fun onFeedReady(response: Response) {}

    override fun startImpl() {}

    override fun pauseImpl() {}

    override fun resumeImpl() {}

    override fun stopImpl() {}

    /**
     * Returns a new EmptyModel on every call, never a shared instance.
     */
    override fun getData(): EmptyModel {
        return EmptyModel()
    }
}
