/*
 * Groups the color slots used for table rows in the theme. Each slot has a default, so Table()
 * with no arguments gives a full set.
 */
package eu.ralravik.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import eu.ralravik.core.ui.compose.theme.Color as LsColor

/**
 * The slots come in P, Q and R series plus A1. Several defaults repeat: tdR2 to tdR4 share one
 * value, and tdP3 with tdQ3 and tdP5 with tdQ5 match. Changing one default leaves its twins as
 * they are.
 */
@Immutable
public class Table(
    public val tdP1: Color = LsColor(0x1EA8EC),
    public val tdP2: Color = LsColor(0x6CBCE5),
    public val tdP3: Color = LsColor(0x7F0029),
    public val tdP4: Color = LsColor(0xB5184C),
    public val tdP5: Color = LsColor(0xB8860B),
    public val tdP6: Color = LsColor(0xDAA520),
    public val tdQ1: Color = LsColor(0x004682,),
    public val tdQ2: Color = LsColor(0x1EABEC,),
    public val tdQ3: Color = LsColor(0x7F0029,),
    public val tdQ4: Color = LsColor(0xC71585,),
    public val tdQ5: Color = LsColor(0xB8860B,),
    public val tdQ6: Color = LsColor(0xDAA520,),
    public val tdR1: Color = LsColor(0xBD0000),
    public val tdR2: Color = LsColor(0xFF4141,),
    public val tdR3: Color = LsColor(0xFF4141,),
    public val tdR4: Color = LsColor(0xFF4141,),
    public val tdA1: Color = LsColor(0x63CB7B)
)
