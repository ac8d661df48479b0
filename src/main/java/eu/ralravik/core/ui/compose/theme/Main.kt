/*
 * Defines a set of named Compose text styles that UI code reads from one Main instance. Each style
 * is a constructor property with a default TextStyle, so Main() yields the full set, and a caller
 * can replace any single style by naming that argument. Every default takes its font family from
 * Font (lsRegular, lsBold or lsExtraBold) and sets size and line height in sp. Every default also
 * turns off Android font padding, so a line's height follows lineHeight rather than the font's own
 * ascent and descent. The properties are read-only, so a varied style needs a new Main or
 * TextStyle.copy.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import eu.ralravik.core.ui.compose.res.Font

/**
 * Styles come in pairs or trios that share size and line height and differ only in weight, such as
 * body2Regular and body2Bold at 14 sp on 20 sp. Where line height equals font size, as in
 * subtitle2, caption1 and overline1 (12 on 12, 16 on 16), there is no extra leading, so multi-line
 * text sits tight. The overline1 pair adds 0.4 em letter spacing, which scales with size: at 12 sp
 * each gap gains 4.8 sp. overline6Regular is the smallest style, with 8 sp text on a 10.82 sp
 * line.
 */
class Main (
    val subtitle1 : TextStyle = TextStyle(
        fontFamily = Font.lsBold,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val subtitle2 : TextStyle = TextStyle(
        fontFamily = Font.lsBold,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val body1Regular : TextStyle = TextStyle(
        fontFamily = Font.lsRegular,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val body1Bold : TextStyle = TextStyle(
        fontFamily = Font.lsBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val body2Regular : TextStyle = TextStyle(
        fontFamily = Font.lsRegular,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val body2Bold : TextStyle = TextStyle(
        fontFamily = Font.lsBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val caption1Regular : TextStyle = TextStyle(
        fontFamily = Font.lsRegular,
        fontSize = 16.sp,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val caption1ExtraBold : TextStyle = TextStyle(
        fontFamily = Font.lsExtraBold,
        fontSize = 16.sp,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val caption2Regular : TextStyle = TextStyle(
        fontFamily = Font.lsRegular,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val caption2Bold : TextStyle = TextStyle(
        fontFamily = Font.lsBold,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val caption2ExtraBold : TextStyle = TextStyle(
        fontFamily = Font.lsExtraBold,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val overline1Regular : TextStyle = TextStyle(
        fontFamily = Font.lsRegular,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        letterSpacing = 0.4.em,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val overline1Bold : TextStyle = TextStyle(
        fontFamily = Font.lsBold,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        letterSpacing = 0.4.em,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val overline2Regular : TextStyle = TextStyle(
        fontFamily = Font.lsRegular,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val overline2Bold : TextStyle = TextStyle(
        fontFamily = Font.lsBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val overline3Regular : TextStyle = TextStyle(
        fontFamily = Font.lsRegular,
        fontSize = 10.sp,
        lineHeight = 12.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val overline3Bold : TextStyle = TextStyle(
        fontFamily = Font.lsBold,
        fontSize = 10.sp,
        lineHeight = 12.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    val overline6Regular : TextStyle = TextStyle(
        fontFamily = Font.lsRegular,
        fontSize = 8.sp,
        lineHeight = 10.82.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
)
