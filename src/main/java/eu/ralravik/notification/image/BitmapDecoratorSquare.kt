/*
 * Crops a landscape or square bitmap to a centred square as tall as the source, on a white
 * background; sources taller than wide come back unchanged.
 */
package eu.ralravik.notification.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class BitmapDecoratorSquare: BitmapDecorator {

    private val paint = Paint()

    init {
        paint.isAntiAlias = true
    }

    override fun getBitmap(vararg bitmapsSrc: Bitmap): Bitmap {
        val bitmapSrc = bitmapsSrc[0]
        if (bitmapSrc.width < bitmapSrc.height) {
            return bitmapSrc
        }
        val bitmapSquare = Bitmap.createBitmap(
            bitmapSrc.height,
            bitmapSrc.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmapSquare)
        // The negative shift centres the crop: a 300×200 source gives left = -50 and a 200×200
        // result.
        val left = -((bitmapSrc.width - bitmapSrc.height) / 2f)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        // White fills the canvas first, so transparent source pixels show white.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(
            bitmapSrc,
            left,
            0f,
            paint
        )
        return bitmapSquare
    }
}
