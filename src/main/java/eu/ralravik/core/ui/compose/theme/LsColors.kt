/*
 * Defines the app's colour palette as one LsColors object grouping Foundation, Core, Table, Sport,
 * Other, Social and AndroidSpecific, builds the light and dark versions, and exposes the chosen
 * palette through a static composition local. Each builder passes 24-bit RGB literals through the
 * local Color helper, which adds an alpha byte before creating a Compose colour. Composables read
 * colours through LocalLsColors, so a provider must supply one of these palettes higher in the
 * tree before any reader runs.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds one palette as a value per group. Table and Social are always built from their own
 * defaults, because neither builder passes them. Foundation, Core, Sport, Other and
 * AndroidSpecific have no default here and must be given each time.
 */
@Immutable
class LsColors(
    val foundation: Foundation,
    val core: Core,
    val table: Table = Table(),
    val sport: Sport,
    val other: Other,
    val social: Social = Social(),
    val androidSpecific: AndroidSpecific
)

/**
 * Packs an alpha byte and a 24-bit RGB value into the 0xAARRGGBB layout read by Compose's
 * Long-based Color. Both inputs are masked, so extra bits are silently dropped rather than
 * rejected. For example, Color(0x0F2D37, 24) gives 0x180F2D37, about 9% opacity. An alpha of 256
 * wraps to 0, which is fully transparent, and an rgb with bits above 0xFFFFFF loses them. Because
 * this is declared in the theme package, an unqualified Color(...) call in this package resolves
 * here, not to the star-imported Compose one.
 */
fun Color(rgb: Long, alpha: Long = 0xFF) =
    androidx.compose.ui.graphics.Color(((alpha and 0xFF) shl 24) or (rgb and 0xFFFFFF))

/**
 * A static local does not track individual reads. Providing a new LsColors makes Compose recompose
 * the whole provided subtree, which is fine for a value that changes rarely, such as switching
 * between the light and dark palettes.
 */
val LocalLsColors = staticCompositionLocalOf<LsColors> {
    /**
     * Runs only when a composable reads LocalLsColors with no provider above it, and passes the
     * local's name to noLocalProvidedFor.
     */
    noLocalProvidedFor("LocalLsColors")
}

/**
 * Builds a new light palette on every call. Every colour here is opaque except basicOverlay (alpha
 * 24) and the ripple (alpha 16, about 6%). Core's backgroundSupportWhite, contentSupportPrimary
 * and borderSecondary, which darkColors sets, are not passed here, so the light palette uses
 * Core's own defaults for them. Foundation's positive, warning, negative and popular use their
 * defaults in both palettes.
 */
@Composable
fun lightColors() = LsColors(
    foundation = Foundation(
        primary = Color(0xFF0046),
        secondary = Color(0xFFFFFF),
        accent = Color(0x0F2D37),
    ),
    core = Core(
        backgroundPrimary = Color(0xFFFFFF),
        backgroundSecondary = Color(0xEEEEEE),
        backgroundInput = Color(0xF4F5F5),
        contentPrimary = Color(0x001E28),
        contentSecondary = Color(0x555E61),
        contentTertiary = Color(0x999999),
        badgePrimaryBg = Color(0xFF0046),
        badgeSecondaryBg = Color(0x0F2D37),
        badgeTertiaryBg = Color(0xEBEDED),
        badgeSecondaryContent = Color(0xFFFFFF),
        badgeTertiaryContent = Color(0x001E28),
        borderPrimary = Color(0xC8CDCD),
        borderTertiary = Color(0xEEEEEE),
        dividerPrimary = Color(0xC8CDCD),
        dividerSecondary = Color(0xEEEEEE),
        dividerTertiary = Color(0xF4F5F5),
        dividerOnSecondary = Color(0xFFFFFF),
        dividerGap = Color(0xF4F5F5),
        highlightLive = Color(0xFFE6F3),
        highlightsHighlight = Color(0xFFF2CE),
        highlightsFavorite = Color(0xEEF7FF),
        backgroundHighlight = Color(0xFFF2CE),
        skeletonShimmerPrimary = Color(0xEBEDED),
        modalHeaderPrimary = Color(0x0F2D37),
        buttonHighlightLive = Color(0xD6033F),
    ),
    sport = Sport(
        americanFootball = Color(0xC9A56E),
        aussieRules = Color(0x71962D),
        badminton = Color(0xC9A56E),
        bandy = Color(0xB6322D),
        baseball = Color(0x5299DB),
        basketball = Color(0x614235),
        beachSoccer = Color(0xC9A56E),
        beachVolleyball = Color(0xC9A56E),
        boxing = Color(0xC9A56E),
        cricket = Color(0x7B613A),
        cycling = Color(0xC9A56E),
        darts = Color(0x4A3A80),
        esports = Color(0x7B081B),
        fieldHockey = Color(0xC9A56E),
        floorball = Color(0xC9A56E),
        futsal = Color(0x21C1B9),
        golf = Color(0x454545),
        handball = Color(0xB85FB0),
        hockey = Color(0x834132),
        horseRacing = Color(0xC9A56E),
        kabaddi = Color(0xC9A56E),
        mma = Color(0xD97D44),
        motorsport = Color(0xC9A56E),
        netball = Color(0xC9A56E),
        pesapallo = Color(0xC9A56E),
        rugbyLeague = Color(0x298A54),
        snooker = Color(0x006290),
        soccer = Color(0xD55F3F),
        tableTennis = Color(0xAB4630),
        tennis = Color(0xABBC61),
        volleyball = Color(0x35AA7B),
        waterPolo = Color(0x5AA4E6),
        winterSports = Color(0xC9A56E),
    ),
    other = Other(
        tennisLostServe = Color(0xFCEAEA),
        disabledButton = Color(0xEBEDED),
        notificationBg = Color(0xEEF7FF),
        tennisLostServeText = Color(0xDC0000),
        favoriteSmallText = Color(0x555E61),
        favoriteBigText = Color(0x001E28),
        labels = Color(0x555E61),
        liveLabels = Color(0xFF0046),
        basicOverlay = Color(0x0F2D37, 24),
        popularHeaderHighlight = Color(0xFFF2CE),
        headerHighlight = Color(0xEEEEEE),
        clickHighlight = Color(0xEBEDED),
        redButtonHighlight = Color(0xD6033F),
        buttonHighlightContentPrimary = Color(0xEEEEEE),
    ),
    androidSpecific = AndroidSpecific(
        rippleEffect = Color(0x000000, 16),
    ),
)

/**
 * The dark palette sets the same fields as lightColors: dark surfaces with light content.
 */
@Composable
fun darkColors() = LsColors(
    foundation = Foundation(
        primary = Color(0xCB0037),
        secondary = Color(0x010A0F),
        accent = Color(0xEEEEEE),
    ),
    core = Core(
        backgroundPrimary = Color(0x010A0F),
        backgroundSecondary = Color(0x001E28),
        backgroundInput = Color(0x0F2D37),
        backgroundSupportWhite = Color(0x001E28),
        contentPrimary = Color(0xFFFFFF),
        contentSecondary = Color(0xC8CDCD),
        contentTertiary = Color(0x999999),
        contentSupportPrimary = Color(0xFFFFFF),
        badgePrimaryBg = Color(0xCB0037),
        badgeSecondaryBg = Color(0xEEEEEE),
        badgeTertiaryBg = Color(0x0F2D37),
        badgeSecondaryContent = Color(0x001E28),
        badgeTertiaryContent = Color(0xFFFFFF),
        borderPrimary = Color(0x555E61),
        borderSecondary = Color(0x0F2D37),
        borderTertiary = Color(0x0F2D37),
        dividerPrimary = Color(0x0F2D37),
        dividerSecondary = Color(0x00141E),
        dividerTertiary = Color(0x0F2D37),
        dividerOnSecondary = Color(0x010A0F),
        dividerGap = Color(0x00141E),
        highlightLive = Color(0x3D0314),
        highlightsHighlight = Color(0x01203E),
        highlightsFavorite = Color(0x01203E),
        backgroundHighlight = Color(0x3D0314),
        skeletonShimmerPrimary = Color(0x555E61),
        modalHeaderPrimary = Color(0x001E28),
        buttonHighlightLive = Color(0x9D002B),
    ),
    sport = Sport(
        americanFootball = Color(0xA08256),
        aussieRules = Color(0x4E7019),
        badminton = Color(0xA08256),
        bandy = Color(0x862320),
        baseball = Color(0x3772AA),
        basketball = Color(0x44332C),
        beachSoccer = Color(0xA08256),
        beachVolleyball = Color(0xA08256),
        boxing = Color(0xA08256),
        cricket = Color(0x61471F),
        cycling = Color(0xA08256),
        darts = Color(0x352860),
        esports = Color(0x4E0000),
        fieldHockey = Color(0xA08256),
        floorball = Color(0xA08256),
        futsal = Color(0x0E9892),
        golf = Color(0x262626),
        handball = Color(0x8B408A),
        hockey = Color(0x652B1D),
        horseRacing = Color(0xA08256),
        kabaddi = Color(0xA08256),
        mma = Color(0xBB5C21),
        motorsport = Color(0xA08256),
        netball = Color(0xA08256),
        pesapallo = Color(0xA08256),
        rugbyLeague = Color(0x1D7342),
        snooker = Color(0x00406D),
        soccer = Color(0xAD3F21),
        tableTennis = Color(0x91311D),
        tennis = Color(0x856842),
        volleyball = Color(0x16875A),
        waterPolo = Color(0x4492D6),
        winterSports = Color(0xA08256),
    ),
    other = Other(
        tennisLostServe = Color(0x3D0314),
        disabledButton = Color(0x0F2D37),
        notificationBg = Color(0x01203E),
        tennisLostServeText = Color(0xFF0046),
        favoriteSmallText = Color(0xC8CDCD),
        favoriteBigText = Color(0xFFFFFF),
        labels = Color(0xC8CDCD),
        liveLabels = Color(0xFF0046),
        basicOverlay = Color(0x000000, 204),
        popularHeaderHighlight = Color(0x0F2D37),
        headerHighlight = Color(0x001E28),
        clickHighlight = Color(0x0F2D37),
        redButtonHighlight = Color(0x9D002B),
        buttonHighlightContentPrimary = Color(0x555E61),
    ),
    androidSpecific = AndroidSpecific(
        rippleEffect = Color(0xFFFFFF, 16),
    ),
)
