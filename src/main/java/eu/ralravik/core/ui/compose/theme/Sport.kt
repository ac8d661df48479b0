/*
 * Holds one color per sport for the Compose theme. Every property is a read-only Color, so a Sport
 * cannot change after it is built.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import eu.ralravik.core.ui.compose.theme.Color as LsColor

@Immutable
public class Sport(
    public val americanFootball: Color,
    public val aussieRules: Color,
    public val badminton: Color,
    public val bandy: Color,
    public val baseball: Color,
    public val basketball: Color,
    public val beachSoccer: Color,
    public val beachVolleyball: Color,
    public val boxing: Color,
    public val cricket: Color,
    public val cycling: Color,
    public val darts: Color,
    public val esports: Color,
    public val fieldHockey: Color,
    public val floorball: Color,
    public val futsal: Color,
    public val golf: Color,
    public val handball: Color,
    public val hockey: Color,
    public val horseRacing: Color,
    public val kabaddi: Color,
    public val mma: Color = LsColor(0),
    public val motorsport: Color,
    public val netball: Color,
    public val pesapallo: Color,
    public val rugbyLeague: Color = LsColor(0),
    public val snooker: Color,
    public val soccer: Color,
    public val tableTennis: Color,
    public val tennis: Color,
    public val volleyball: Color,
    public val waterPolo: Color,
    public val winterSports: Color
)
