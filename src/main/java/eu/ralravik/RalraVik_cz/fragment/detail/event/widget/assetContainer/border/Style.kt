/*
 * Sizes of bordered asset images in five steps from XL to XS, each with its own corner shape,
 * border padding and player border padding. The player paddings set only start, top and end, so
 * their bottom is zero and their top is twice the side: S has 2 dp at the sides and 4 dp on top,
 * and M has none.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.assetContainer.border

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

internal object Style {
    val imageBorder = 1.dp

    val imageSizeXL = 64.dp

    val imageSizeL = 40.dp

    val imageSizeM = 36.dp

    val imageSizeS = 32.dp

    val imageSizeXS = 24.dp

    val roundedImageShapeXL = RoundedCornerShape(12.dp)

    val roundedImageShapeL = RoundedCornerShape(8.dp)

    val roundedImageShapeM = RoundedCornerShape(8.dp)

    val roundedImageShapeS = RoundedCornerShape(8.dp)

    val roundedImageShapeXS = RoundedCornerShape(4.dp)

    val borderPaddingXL = PaddingValues(8.dp)

    val borderPaddingL = PaddingValues(4.dp)

    val borderPaddingM = PaddingValues(4.dp)

    val borderPaddingS = PaddingValues(6.dp)

    val borderPaddingXS = PaddingValues(4.dp)

    val borderPaddingPlayerXL = PaddingValues(start = 1.5.dp, top = 3.dp, end = 1.5.dp)

    val borderPaddingPlayerL = PaddingValues(start = 1.dp, top = 2.dp, end = 1.dp)

    val borderPaddingPlayerM = PaddingValues(0.dp)

    val borderPaddingPlayerS = PaddingValues(start = 2.dp, top = 4.dp, end = 2.dp)

    val borderPaddingPlayerXS = PaddingValues(start = 1.dp, top = 2.dp, end = 1.dp)
}
