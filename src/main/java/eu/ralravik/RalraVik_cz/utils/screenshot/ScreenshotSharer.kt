/*
 * Shares a view as an image: ScreenshotCreator renders the view with a logo header and calls back
 * with a bitmap. The bitmap is written as a JPEG to a file under the app's files root and exposed
 * as a FileProvider content URI. That URI goes into a chooser intent along with the share subject
 * and text, and an analytics event follows.
 */
package eu.ralravik.RalraVik_cz.utils.screenshot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.filesystem.ImageFileCreator
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.utils.FileUtils
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

import java.io.File
import javax.inject.Inject

/**
 * The default file factory always returns the same path, screenshot.jpg in a screenshot folder, so
 * successive shares reuse one file; mkdirs creates the folder on first use and its result is
 * ignored.
 */
class ScreenshotSharer(
    private val context: Context,
    private val analytics: Analytics,
    private val translate: Translate,
    private val screenshotCreator: ScreenshotCreator,
    private val imageFileCreator: ImageFileCreator,
    private val bundleFactory: () -> Bundle = { Bundle() },
    private val screenshotFileFactory: () -> File = {
        val imageFolder = File("${FileUtils.getFilesRootDirectory(context)}/screenshot")
        imageFolder.mkdirs()
        val imagePath = File(imageFolder, IMAGE_FILE_NAME)
        imagePath
    }
) {
    companion object {
        /**
         * Passed as the JPEG quality on the 0–100 scale used by Bitmap compression.
         */
        const val IMAGE_QUALITY = 85
        private const val IMAGE_FILE_NAME = "screenshot.jpg"
    }

    // The injection constructor keeps the default Bundle and file factories and creates its own
    // ImageFileCreator.
    @Inject constructor(
        context: Context,
        analytics: Analytics,
        translate: Translate,
        screenshotCreator: ScreenshotCreator
    ) : this(
        context,
        analytics,
        translate,
        screenshotCreator,
        ImageFileCreator()
    )

    fun takeScreenshotAndShare(
        activity: Activity,
        contentView: View,
        shareInfo: ShareIconView.ShareInfo,
        shareSportId: Int
    ) {
        // The activity serves as both the capture context and the context later used to start the
        // chooser.
        screenshotCreator.createScreenshotWithLogoHeader(contentView, activity) {
            onBitmapTaken(activity, shareInfo, shareSportId, it)
        }
    }

    private fun onBitmapTaken(
        context: Context,
        shareInfo: ShareIconView.ShareInfo,
        sportId: Int,
        bitmap: Bitmap
    ) {
        val imagePath = screenshotFileFactory()
        // The file must be written before its URI is handed to the share intent, because the
        // receiving app reads it afterwards.
        imageFileCreator.createJPEGImageFile(imagePath, bitmap, IMAGE_QUALITY)
        val extras = bundleFactory()
        extras.putString(Intent.EXTRA_SUBJECT, shareInfo.subject)
        extras.putString(Intent.EXTRA_TEXT, shareInfo.text)
        val authority = context.packageName + ".fileprovider"
        // FileProvider throws IllegalArgumentException unless a provider is registered under this
        // authority with paths that cover imagePath.
        val imageUri = FileProvider.getUriForFile(context, authority, imagePath)
        val shareIntent = imageFileCreator.getSendIntentForImageFile(imageUri, extras)
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                translate.get(R.string.PHP_TRANS_PORTABLE_SHARE_LABEL)
            )
        )
        // This runs as soon as the chooser is launched, so it counts share attempts whether or not
        // the user picks a target.
        analytics
            .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
            .setEventParameter(AnalyticsEvent.Key.SHARE_TYPE, shareInfo.analyticsShareType.name)
            .trackEvent(AnalyticsEvent.Type.SCN_SHARE)
    }
}
