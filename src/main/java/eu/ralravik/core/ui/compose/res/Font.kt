package eu.ralravik.core.ui.compose.res

import androidx.compose.ui.text.font.Font as FontRes
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import eu.ralravik.core.ui.R

/**
 * Each family is built from exactly one font resource. FsNumbers is registered with the same
 * weight as LsRegular.
 */
object Font {
    val lsRegular = FontFamily(FontRes(R.font.ralravik, FontWeight.Medium))
    val lsBold = FontFamily(FontRes(R.font.ralravik_bold, FontWeight.Bold))
    val lsExtraBold = FontFamily(FontRes(R.font.ralravik_extrabold, FontWeight.ExtraBold))
    val fsNumbers = FontFamily(FontRes(R.font.flashscore_numbers_regular, FontWeight.Medium))
}
