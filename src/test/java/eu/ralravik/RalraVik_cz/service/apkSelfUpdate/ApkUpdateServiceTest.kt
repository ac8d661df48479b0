/*
 * Checks that ApkUpdateService starts no installer when a download finishes after the service has
 * been recycled. The fakes capture the OnUpdate passed to subscribe and the Callbacks passed to
 * startDownload, so the test can offer an update and end the download by hand. The call order
 * matters: subscribe, offer a URL, recycle, and only then finish.
 */
package eu.ralravik.RalraVik_cz.service.apkSelfUpdate

import android.app.Activity
import android.app.Application
import android.net.Uri
import eu.ralravik.RalraVik_cz.net.downloader.Callbacks
import eu.ralravik.RalraVik_cz.net.downloader.Downloader
import eu.ralravik.javalib.service.apkSelfUpdate.ApkUpdateProgressDialog
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApkUpdateServiceTest {

    @Test
    fun aDownloadThatEndsAfterRecycleIsNotInstalled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var onUpdate: OnUpdate? = null
        var callbacks: Callbacks? = null
        val service = ApkUpdateService(activity, object : UpdateConfigListener {
            override fun subscribe(update: OnUpdate) { onUpdate = update }
            override fun unsubscribe() {}
        }, object : ApkUpdateProgressDialog {
            override fun setProgress(percentage: Int) {}
            override fun show() {}
            override fun hide() {}
        }, object : Downloader {
            override fun startDownload(url: String, path: String, directory: String, c: Callbacks, progress: Boolean) { callbacks = c }
            // Both fakes report no active or paused download.
            override fun addCallbackToActiveDownloadIfExists(id: Long, path: String, directory: String, c: Callbacks, progress: Boolean) = false
            override fun removeIfPaused(id: Long) = false
        })
        service.subscribe()
        // The !! fails the test if subscribe never handed over its OnUpdate.
        onUpdate!!.onUpdate("https://localhost/app.apk")
        service.recycleAndUnsubscribe()
        callbacks!!.onFinished(Uri.parse("file:///update.apk"))
        // No started activity means no install intent was sent for the finished file.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
