package eu.ralravik.RalraVik_cz.utils.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import javax.inject.Inject

class PixelCopyHelper(
    private val logger: Logger,
    private val handlerThreadFactory: (String) -> HandlerThread,
    private val handlerFactory: (Looper) -> Handler = { looper -> Handler(looper) },
    private val rectFactory: (Int, Int, Int, Int) -> Rect = { left, top, right, bottom ->
        Rect(left, top, right, bottom)
    }
) {

    @Inject constructor(logger: Logger) : this(logger, { name -> HandlerThread(name) })

    // Bitmap.createBitmap rejects zero sizes. A view without width or height is only logged, and
    // onSuccess is never called.
    fun getViewBitmap(
        view: View,
        window: Window,
        locationOfViewInWindow: IntArray = IntArray(2),
        onSuccess: (Bitmap) -> Unit
    ) {
        //This is to check if view has width and height
        if (view.width > 0 && view.height > 0) {
            //Bitmap to store the screenshot
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            //Get the position that the view is on the window and then store it in an int array
            view.getLocationInWindow(locationOfViewInWindow)
            // These are window coordinates. A 1080x1800 view at (0, 120) gives Rect(0, 120, 1080,
            // 1920).
            val x = locationOfViewInWindow[0]
            val y = locationOfViewInWindow[1]
            //Create a rectangle that would represent the location on the view
            val rect = rectFactory(x, y, x + view.width, y + view.height)
            //Thread on which the copy result is delivered
            val thread = handlerThreadFactory(PixelCopyHelper::class.java.simpleName)
            // Must start before thread.looper is read, because an unstarted HandlerThread has no
            // looper.
            thread.start()
            //Create the PixelCopy request
            PixelCopy.request(
                window, rect, bitmap, PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        // onSuccess runs on this helper thread, not on the caller's thread.
                        onSuccess(bitmap)
                    } else {
                        logger.log(Level.ERROR) {
                            it.log("PixelCopy screenshot not taken. Error code $copyResult")
                        }
                    }
                    // Ends the thread after its single result, on success or failure.
                    thread.quitSafely()
                }, handlerFactory(thread.looper)
            )
        } else {
            logger.logToCrashlytics(Level.ERROR) {
                it.log("Cannot create Bitmap with width: ${view.width} and ${view.height} of $view")
            }
        }
    }
}
