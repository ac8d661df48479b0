/*
 * Defines the light and dark Ls palettes as LsColors values, plus the composition local that
 * carries the chosen one. Every entry is built through the local Color helper from a 24-bit RGB
 * literal and an optional alpha. LsTheme picks lightColors or darkColors from its darkTheme flag
 * and provides the result through LocalLsColors. LsTheme.colors then reads it back, and
 * LsMaterialTheme maps part of it onto Material's colours.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Packs an ARGB colour into a Long. The alpha is masked to its low 8 bits and shifted into bits 24
 * to 31, and the RGB is masked to its low 24 bits, so higher bits in either argument are dropped.
 * With the default alpha of 0xFF the colour is opaque. Example: Color(0x0F2D37, 24) gives (0x18
 * shl 24) or 0x0F2D37 = 0x180F2D37, about 9% opacity, and Color(0, 153) gives 0x99000000. The Long
 * overload of the Compose Color reads the result as 0xAARRGGBB.
 */
fun Color(rgb: Long, alpha: Long = 0xFF) =
    androidx.compose.ui.graphics.Color(((alpha and 0xFF) shl 24) or (rgb and 0xFFFFFF))

/**
 * This is a static local, so providing a different palette recomposes everything under the
 * provider rather than only the readers. Reading it with no provider above runs this factory,
 * which calls noLocalProvidedFor with the local's name.
 */
val LocalLsColors = staticCompositionLocalOf<LsColors> {
    noLocalProvidedFor("LocalLsColors")
}

/**
 * LsTheme uses this palette when darkTheme is false. Although it is composable, it only constructs
 * a new LsColors with fixed values on each call, grouped into foundation, core, sport, other,
 * social and Android-specific sets. A second alpha argument appears only on a few entries, such as
 * the switch entries at 24 of 255.
 */
@Composable
fun lightColors() = LsColors(
    foundation = Foundation(
        base = Color(0xFF0046),
        brand = Color(0xFFFFFF),
        inverse = Color(0x0F2D37),
    ),
    core = Core(
        accent = Color(0xFFFFFF),
        accentHover = Color(0xEEEEEE),
        critical = Color(0xEEEEEE),
        criticalHover = Color(0x001E28),
        criticalPressed = Color(0x555E61),
        criticalDisabled = Color(0x999999),
        success = Color(0x0F2D37),
        successHover = Color(0xEEEEEE),
        successPressed = Color(0xFFE6F3),
        warning = Color(0x001E28),
        warningHover = Color(0xFF0046),
        warningPressed = Color(0xEEEEEE),
        contentAccent = Color(0xEBEDED),
        contentPrimary = Color(0xEEEEEE),
        contentDisabled = Color(0xC8CDCD),
        contentOnAccent = Color(0xD6D9D9),
        contentOnCritical = Color(0xD6D9D9),
        contentOnSuccess = Color(0xFFFFFF),
        contentOnWarning = Color(0xFFE6F3),
        contentOnNeutral = Color(0xEEF7FF),
        surfaceCanvas = Color(0xFFF2CE),
        surfaceLayer = Color(0xEEF7FF),
        surfaceElementDisabled = Color(0xC8CDCD),
        overlayScrim = Color(0xFFFFFF),
        statesHover = Color(0xFF0046),
    ),
    sport = Sport(
        colorhockey = Color(0x834132),
        colorfootball = Color(0xD55F3F),
        colorvolleyball = Color(0x35AA7B),
        colorwaterpolo = Color(0x5AA4E6),
        colortennis = Color(0xABBC61),
        colortable_tennis = Color(0xAB4630),
        colorbeach_volleyball = Color(0xC9A56E),
        colorothers = Color(0xC9A56E),
        colorbandy = Color(0xB6322D),
        colorespoirts = Color(0x7B081B),
        colorgolf = Color(0x454545),
        colorcricket = Color(0x7B613A),
        colordarts = Color(0x4A3A80),
        colorrugby = Color(0x298A54),
        colorfutsal = Color(0x21C1B9),
        colorbaseball = Color(0x5299DB),
        colorawwre = Color(0x71962D),
        colormma = Color(0xD97D44),
        colorsnooker = Color(0x006290),
        colorbasketball = Color(0x614235),
        colorhandball = Color(0xB85FB0),
        colorcyber_football = Color(0x454545),
        colorcyber_cs = Color(0xBB9255),
        colorcyber_dota = Color(0xABC434),
        colorcyber_sc2 = Color(0x125912),
        colorcyber_starcraft = Color(0x1B7700),
        colorcyber_wc3 = Color(0xC84B3B),
        colorcyber_pes = Color(0xBF9A17),
        colorcyber_cr = Color(0xE6A260),
        colorcyber_coj = Color(0x3BB1DD),
        colorcyber_valorant = Color(0x234E8A),
    ),
    other = Other(
        outlineBrand = Color(0xFCEAEA),
        outlineDefault = Color(0xFFFFFF),
        outlineSubtle = Color(0xFFFFFF),
        overlayCard = Color(0xDC0000),
        overlayFloaterMenu = Color(0x555E61),
        toggleSoundOff = Color(0x00141E),
        switchSwitchUnchecked = Color(0x0F2D37, 24),
        switchSwitchTrack = Color(0xFF0046, 24),
        switchSwitchTrackBorderChecked = Color(0, 153),
        checkboxSquareUnchecked = Color(0xE6D4A1),
        separatorLabel = Color(0xC8CDCD),
        separatorContent = Color(0xF4F5F5),
        bottomSheetBackground = Color(0xD6033F),
        skeletonBackground = Color(0xFFFFFF),
    ),
    social = Social(
        facebook = Color(0x4285F4),
        google = Color(0x4267B2),
    ),
    androidSpecific = AndroidSpecific(
        rippleEffect = Color(0x10000000),
    ),
)

/**
 * LsTheme uses this palette when darkTheme is true, and it sets the same named arguments as
 * lightColors. Its explicit alphas differ from the light palette: successPressed is 165/255 and
 * switchSwitchTrackBorderChecked is 204/255 (0xCC000000). The switch track and unchecked entries
 * are opaque here but 24/255 in lightColors.
 */
@Composable
fun darkColors() = LsColors(
    foundation = Foundation(
        base = Color(0xCB0037),
        brand = Color(0x010A0F),
        inverse = Color(0xEEEEEE),
    ),
    core = Core(
        accent = Color(0x010A0F),
        accentHover = Color(0x001E28),
        critical = Color(0x001E28),
        criticalHover = Color(0xFFFFFF),
        criticalPressed = Color(0xEEEEEE),
        criticalDisabled = Color(0xC8CDCD),
        success = Color(0x555E61),
        successHover = Color(0x0F2D37),
        successPressed = Color(0xC80037, 165),
        warning = Color(0xEEEEEE),
        warningHover = Color(0xFFFFFF),
        warningPressed = Color(0x555E61),
        contentAccent = Color(0x001E28),
        contentPrimary = Color(0x001E28),
        contentDisabled = Color(0x0F2D37),
        contentOnAccent = Color(0x0F2D37),
        contentOnCritical = Color(0x001E28),
        contentOnSuccess = Color(0x010A0F),
        contentOnWarning = Color(0x3D0314),
        contentOnNeutral = Color(0x01203E),
        surfaceCanvas = Color(0x001E28),
        surfaceLayer = Color(0x001E28),
        surfaceElementDisabled = Color(0x555E61),
        overlayScrim = Color(0x00141E),
        statesHover = Color(0xC80037),
    ),
    sport = Sport(
        colorhockey = Color(0x652B1D),
        colorfootball = Color(0xAD3F21),
        colorvolleyball = Color(0x16875A),
        colorwaterpolo = Color(0x4492D6),
        colortennis = Color(0x856842),
        colortable_tennis = Color(0x91311D),
        colorbeach_volleyball = Color(0xA08256),
        colorothers = Color(0xA08256),
        colorbandy = Color(0x862320),
        colorespoirts = Color(0x4E0000),
        colorgolf = Color(0x262626),
        colorcricket = Color(0x61471F),
        colordarts = Color(0x352860),
        colorrugby = Color(0x1D7342),
        colorfutsal = Color(0x0E9892),
        colorbaseball = Color(0x3772AA),
        colorawwre = Color(0x4E7019),
        colormma = Color(0xBB5C21),
        colorsnooker = Color(0x00406D),
        colorbasketball = Color(0x44332C),
        colorhandball = Color(0x8B408A),
        colorcyber_football = Color(0x262626),
        colorcyber_cs = Color(0x966D30),
        colorcyber_dota = Color(0x8AA411),
        colorcyber_sc2 = Color(0x004000),
        colorcyber_starcraft = Color(0x085F00),
        colorcyber_wc3 = Color(0x913124),
        colorcyber_pes = Color(0xA37E00),
        colorcyber_cr = Color(0xB5773A),
        colorcyber_coj = Color(0x0F8BB9),
        colorcyber_valorant = Color(0x0F3263),
    ),
    other = Other(
        outlineBrand = Color(0xC80037),
        outlineDefault = Color(0x00141E),
        outlineSubtle = Color(0x1C1C1E),
        overlayCard = Color(0xFFFFFF),
        overlayFloaterMenu = Color(0xFFCD00),
        toggleSoundOff = Color(0xFFCD00),
        switchSwitchUnchecked = Color(0x0F2D37),
        switchSwitchTrack = Color(0xC80037),
        switchSwitchTrackBorderChecked = Color(0, 204),
        checkboxSquareUnchecked = Color(0x0F2D37),
        separatorLabel = Color(0x0F2D37),
        separatorContent = Color(0x0F2D37),
        bottomSheetBackground = Color(0x9D002B),
        skeletonBackground = Color(0x555E61),
    ),
    social = Social(
        facebook = Color(0xFFFFFF),
        google = Color(0xFFFFFF),
    ),
    androidSpecific = AndroidSpecific(
        rippleEffect = Color(0x10FFFFFF),
    ),
)
