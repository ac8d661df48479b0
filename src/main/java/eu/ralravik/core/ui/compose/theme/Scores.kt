/*
 * Holds four number-font text styles for score displays, from score1, the largest, down to score4.
 * Each is a defaulted constructor property that a caller may override by name.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import eu.ralravik.core.ui.compose.res.Font

class Scores (
    val score1 : TextStyle = TextStyle(
        fontFamily = Font.fsNumbers,
        fontSize = 32.sp,
        lineHeight = 38.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val score2 : TextStyle = TextStyle(
        fontFamily = Font.fsNumbers,
        fontSize = 28.sp,
        lineHeight = 34.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val score3 : TextStyle = TextStyle(
        fontFamily = Font.fsNumbers,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val score4 : TextStyle = TextStyle(
        fontFamily = Font.fsNumbers,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
)
