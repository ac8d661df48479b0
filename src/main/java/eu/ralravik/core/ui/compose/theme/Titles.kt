/*
 * Defines six bold heading text styles, from h1 (largest) down to h6 (smallest). Each is a default
 * that a theme can override one at a time.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import eu.ralravik.core.ui.compose.res.Font

@OptIn(ExperimentalTextApi::class)
@Immutable
public class Titles(
    public val h1: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = Font.lsBold,
        lineHeight = 28.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    public val h2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = Font.lsBold,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    public val h3: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontFamily = Font.lsBold,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    public val h4: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = Font.lsBold,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    public val h5: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = Font.lsBold,
        lineHeight = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    public val h6: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = Font.lsBold,
        lineHeight = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
)
