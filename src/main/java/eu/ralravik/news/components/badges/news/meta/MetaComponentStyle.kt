package eu.ralravik.news.components.badges.news.meta

import androidx.compose.ui.unit.sp
import eu.ralravik.news.R

/** Source form of MetaComponentStyle.java; circleColor is a colour resource id. */
internal object MetaComponentStyle {
    val circleColor = R.color.fs_support_2
    val dotSize = 4.sp
    const val horizontalPadding = 8
}
