/*
 * Clips the first two source bitmaps to coloured discs, then overlaps them through the mosaic
 * decorator with a 30% overlap.
 */
package eu.ralravik.notification.image

import android.graphics.Bitmap

class BitmapDecoratorMosaicCircle(color: Int): BitmapDecorator {

    companion object {
        /**
         * Offsets the second disc by 70% of the first disc's width and height.
         */
        private const val IMAGE_OVERLAP = 0.3
    }

    private val bitmapDecoratorMosaic: BitmapDecorator =
        BitmapDecoratorMosaic(
            IMAGE_OVERLAP
        )
    private val bitmapDecoratorCircle: BitmapDecorator =
        BitmapDecoratorCircle(
            color
        )

    override fun getBitmap(vararg bitmapsSrc: Bitmap): Bitmap {
        return bitmapDecoratorMosaic.getBitmap(
            bitmapDecoratorCircle.getBitmap(bitmapsSrc[0]),
            bitmapDecoratorCircle.getBitmap(bitmapsSrc[1])
        )
    }
}
