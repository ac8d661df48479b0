/*
 * Captures a content view as a bitmap, puts a header band with the app logo above it at action bar
 * height, and hands the result to a callback. Before Android O it copies the view's drawing cache
 * synchronously. From O on it asks PixelCopyHelper and posts the result back with runOnUiThread,
 * since that copy finishes on a separate handler thread. Both paths go through getResultBitmap,
 * which also resets the view background that createScreenshotWithLogoHeader made opaque for the
 * capture.
 */
package eu.ralravik.RalraVik_cz.utils.screenshot

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import eu.ralravik.RalraVik_cz.R
import javax.inject.Inject

class ScreenshotCreator(
    private val pixelCopyHelper: PixelCopyHelper,
    private val currentSdk: Int,
    private val paintFactory: () -> Paint = { Paint() },
    private val canvasFactory: (Bitmap) -> Canvas = { bitmap -> Canvas(bitmap) }
) {

    @Inject constructor(pixelCopyHelper: PixelCopyHelper) : this(pixelCopyHelper, Build.VERSION.SDK_INT)

    internal fun getResultBitmap(view: View, activity: Activity, bitmap: Bitmap): Bitmap {
        val actionbarHeight = activity.resources.getDimension(R.dimen.actionBarSize).toInt()

        // Example: a 1080×1920 capture with a 168 px action bar gives a 1080×2088 bitmap in the
        // capture's config, with the capture drawn from y = 168.
        val evenTagHeaderBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height + actionbarHeight, bitmap.config)

        val width = bitmap.width

        val paint = paintFactory()
        paint.color = ContextCompat.getColor(activity, R.color.actionbar_background)
        paint.style = Paint.Style.FILL

        val canvas = canvasFactory(evenTagHeaderBitmap)
        canvas.drawBitmap(bitmap, 0f, actionbarHeight.toFloat(), null)

        canvas.drawRect(0f, 0f, width.toFloat(), actionbarHeight.toFloat(), paint)


        val screenHeader =
            LayoutInflater.from(activity).inflate(R.layout.shared_screen_header, null)
        val shareScreen: ImageView = screenHeader.findViewById(R.id.share_screen_logo)
        shareScreen.setImageResource(R.drawable.ic_app_logo)
        // Exact measure specs force the inflated header to the bitmap width and action bar height,
        // since it is never attached to a window and would otherwise have no size to lay out or
        // draw.
        screenHeader.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(actionbarHeight, View.MeasureSpec.EXACTLY)
        )
        screenHeader.layout(
            0,
            0,
            screenHeader.measuredWidth,
            screenHeader.measuredHeight
        )

        screenHeader.draw(canvas)

        view.setBackgroundColor(Color.TRANSPARENT)

        return evenTagHeaderBitmap
    }


    @SuppressLint("NewApi")
    fun createScreenshotWithLogoHeader(
        contentView: View,
        activity: Activity,
        callback: (Bitmap) -> Unit
    ) {
        contentView.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.window_background
            )
        )
        if (currentSdk < Build.VERSION_CODES.O) {
            contentView.isDrawingCacheEnabled = true
            // The cache is copied before being disabled, because disabling it releases the cached
            // bitmap.
            val screenShot = Bitmap.createBitmap(contentView.drawingCache)
            contentView.isDrawingCacheEnabled = false
            callback(getResultBitmap(contentView, activity, screenShot))
        } else {

            val window = activity.window
            pixelCopyHelper.getViewBitmap(
                contentView,
                window,
            ) { bitmap -> activity.runOnUiThread { callback(getResultBitmap(contentView, activity, bitmap)) } }
        }
    }
}
