/*
 * Clips one source bitmap to a disc filled with the constructor colour, leaving pixels outside the
 * disc transparent.
 */
package eu.ralravik.notification.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class BitmapDecoratorCircle(color: Int): BitmapDecorator {

    /**
     * Reused by every call, which overwrites its transfer mode each time.
     */
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = color
    }

    override fun getBitmap(vararg bitmapsSrc: Bitmap): Bitmap {
        val bitmapSrc = bitmapsSrc[0]
        val bitmapCircle = Bitmap.createBitmap(
            bitmapSrc.width,
            bitmapSrc.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmapCircle)
        // For a 100×100 source the radius is 50, so the disc spans the whole bitmap.
        val radius = (Math.min(bitmapCircle.width / 2, bitmapCircle.height / 2))
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        canvas.drawCircle(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )
        // SRC_ATOP keeps only source pixels that land on the disc, so the corners stay
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(bitmapSrc, 0f, 0f, paint)

        return bitmapCircle
    }
}
