/*
 * Overlaps two bitmaps diagonally: the first sits at the top-left corner, and the second is drawn
 * over it, shifted right and down.
 */
package eu.ralravik.notification.image

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapDecoratorMosaic(private val imageOverlap: Double = IMAGE_OVERLAP_DEFAULT): BitmapDecorator {

    companion object {
        private const val IMAGE_OVERLAP_DEFAULT = 0.5
    }

    override fun getBitmap(vararg bitmapsSrc: Bitmap): Bitmap {
        val topLeftBmp: Bitmap = bitmapsSrc[0]
        val bottomRightBmp: Bitmap = bitmapsSrc[1]

        // imageOverlap is the shared fraction: with the default 0.5 and a 100×100 first bitmap,
        // the second starts at (50, 50), and the result is the second bitmap's size plus 50 each
        // way.
        val overlap: Double = 1 - imageOverlap
        val overlapWidth: Double = topLeftBmp.width * overlap
        val overlapHeight: Double = topLeftBmp.height * overlap
        val bitmap: Bitmap = Bitmap.createBitmap(
            (bottomRightBmp.width + overlapWidth).toInt(),
            (bottomRightBmp.height + overlapHeight).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(topLeftBmp, 0f, 0f, null)
        canvas.drawBitmap(bottomRightBmp, overlapWidth.toInt().toFloat(), overlapHeight.toInt().toFloat(), null)

        return bitmap
    }
}
