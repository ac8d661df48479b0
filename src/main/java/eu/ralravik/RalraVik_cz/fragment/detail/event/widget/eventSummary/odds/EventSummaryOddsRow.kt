/*
 * Renders one bookmaker's odds row for an event summary in Compose: an optional tappable logo
 * followed by bordered odds cells. EventSummaryOddsRow pairs each odds cell with the bet type at
 * the same position and passes the pairs to EventSummaryOddsCells. That function lays out one
 * horizontal line and creates an EventSummaryOddsCell for each pair. Each cell shows the bet type
 * label and an OddView with a change arrow and the formatted value. A cell is highlighted when the
 * model's winner equals its bet type value, and the color helpers pick colors from that flag and
 * the live flag. Every click goes through setOnClick, which reports a bet type (null for the logo)
 * and a view type to the caller's onClick.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.EventSummaryOddsBetType
import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.core.ui.compose.AutoSizeText
import eu.ralravik.core.ui.compose.FontSizeRange
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.PlaceholderAutoSizeStyle
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.res.Font as LsFont
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.image.Image as ModelImage
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Only a row with exactly this many odds is split over two lines; any other count stays on one
 * line.
 */
private const val MAX_ODDS = 4
/**
 * Number of cells on each line when a four-odds row is split.
 */
private const val HALF_OF_MAX_ODDS = 2

/**
 * Picks an arrow for an odds change flag: "u" gives the up icon, "d" the down icon, and any other
 * string, including an empty one, draws nothing.
 */
@Composable
fun ArrowImage(change: String, modifier: Modifier = Modifier) {
    val arrow = when (change) {
        "u" -> painterResource(id = R.drawable.icon_03_incidents_arrow_top)
        "d" -> painterResource(id = R.drawable.icon_03_incidents_arrow_down)
        else -> null
    }

    // Nothing is emitted when no painter was chosen, so the space the caller reserved stays empty.
    arrow?.let {
        Image(
            painter = it,
            contentDescription = "OddsArrow",
            modifier = modifier
        )
    }
}

/**
 * Top-level composable for an odds row. oddsFormatter turns the raw odds string into display text.
 * When onClick is null, neither the logo nor any cell gets a click handler. The content is wrapped
 * in LsTheme so the LsTheme typography and colors used by the cells resolve here.
 */
@Composable
fun EventSummaryOddsRow(
    model: EventSummaryOddsRowModel,
    oddsFormatter: (oddsValue: String) -> String,
    onClick: ((cellBetType: EventSummaryOddsBetType?, viewType: EventSummaryOddsActions.ViewType) -> Unit)?,
    modifier: Modifier = Modifier
) {
    LsTheme {
        // This flag decides whether the logo is drawn and also how the cells are padded further
        // down.
        val hasImage = model.imageVariants != null
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_xl),
                    top = dimensionResource(id = R.dimen.spacing_l),
                    end = dimensionResource(id = R.dimen.spacing_xl)
                )
        ) {
            if (hasImage) {
                // The logo has the same height as the cells and reports a null bet type when
                // tapped. Its view type separates live logos from pre-match ones.
                NetImage(
                    imageWidth = Dimens.oddsImageWidth,
                    imageVariants = model.imageVariants!!,
                    placeholderResolver = PlaceholderResolverImpl,
                    modifier = Modifier
                        .width(Dimens.oddsImageWidth)
                        .height(Dimens.oddsImageHeight)
                        .clip(RoundedCornerShape(Dimens.oddsRadius))
                        .semantics { contentDescription = "OddsImage" }
                        .setOnClick(
                            onClick = onClick,
                            betType = null,
                            viewType = if (model.isLiveOdds) {
                                EventSummaryOddsActions.ViewType.LIVE_LOGO
                            } else {
                                EventSummaryOddsActions.ViewType.LOGO
                            }
                        )
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.odd_margin))
            ) {
                // Four odds are split into two rows of two cells
                if (model.row.odds.size == MAX_ODDS) {
                    // The first line takes cells 0 and 1 with bet types 0 and 1. zip stops at the
                    // shorter list, so a cell without a matching bet type is dropped.
                    val firstBatch = model.row.odds.take(HALF_OF_MAX_ODDS).zip(model.betTypes.take(
                        HALF_OF_MAX_ODDS))
                    EventSummaryOddsCells(
                        fromIndex = 0,
                        list = firstBatch,
                        oddsFormatter = oddsFormatter,
                        winner = model.winner,
                        onClick = onClick,
                        isLiveOdds = model.isLiveOdds,
                        hasImage = hasImage
                    )
                    // drop(2) yields cells 2 and 3. fromIndex 2 keeps their global indexes at 2
                    // and 3 and makes the line's label "OddsCellsRow 1".
                    EventSummaryOddsCells(
                        fromIndex = 2,
                        list = model.row.odds.drop(2).zip(model.betTypes.drop(2)),
                        oddsFormatter = oddsFormatter,
                        winner = model.winner,
                        onClick = onClick,
                        isLiveOdds = model.isLiveOdds,
                        hasImage = hasImage
                    )
                } else {
                    // Any other count goes on one line; for example, three odds give one line of
                    // three. If betTypes is shorter than odds, zip drops the extra cells, and an
                    // empty odds list gives an empty line.
                    EventSummaryOddsCells(
                        fromIndex = 0,
                        list = model.row.odds.zip(model.betTypes),
                        oddsFormatter = oddsFormatter,
                        winner = model.winner,
                        onClick = onClick,
                        isLiveOdds = model.isLiveOdds,
                        hasImage = hasImage
                    )
                }
            }
        }
    }
}

/**
 * Lays out one line of cells. fromIndex is the position of the first pair within the whole row and
 * is added to each local index, so cell labels stay unique across both lines.
 */
@Composable
private fun EventSummaryOddsCells(
    fromIndex: Int,
    list: List<Pair<EventSummaryOdds.OddsCell, EventSummaryOddsBetType>>,
    oddsFormatter: (oddsValue: String) -> String,
    winner: Int?,
    onClick: ((cellBetType: EventSummaryOddsBetType?, viewType: EventSummaryOddsActions.ViewType) -> Unit)?,
    isLiveOdds: Boolean,
    hasImage: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics { contentDescription = "OddsCellsRow ${fromIndex / HALF_OF_MAX_ODDS}" }
    ) {
        // Each cell gets weight 1f, so the cells on a line share its width equally; for example,
        // two cells take half each after padding.
        list.forEachIndexed { index, odd ->
            EventSummaryOddsCell(
                index = index + fromIndex,
                model = odd,
                oddsFormatter = oddsFormatter,
                winner = winner,
                onClick = onClick,
                isLiveOdds = isLiveOdds,
                // Only the first cell without a preceding image has no start padding
                cellModifier = if (hasImage || index != 0) Modifier
                    .weight(1f)
                    .padding(start = dimensionResource(id = R.dimen.spacing_m)) else Modifier.weight(1f)
            )
        }
    }
}

/**
 * One odds cell, with the bet type label at the start and the odds value pushed to the end. The
 * pair holds the odds cell first and its bet type second. A cell whose value is exactly "-" gets a
 * null onClick, so it cannot be tapped.
 */
@Composable
private fun EventSummaryOddsCell(
    index: Int,
    model: Pair<EventSummaryOdds.OddsCell, EventSummaryOddsBetType>,
    oddsFormatter: (oddsValue: String) -> String,
    winner: Int?,
    onClick: ((cellBetType: EventSummaryOddsBetType?, viewType: EventSummaryOddsActions.ViewType) -> Unit)?,
    isLiveOdds: Boolean,
    cellModifier: Modifier = Modifier
) {
    // Order matters here: the border is drawn first, and then clip makes the background and the
    // click ripple that follow it keep the rounded shape.
    Row(
        modifier = cellModifier
            .fillMaxWidth()
            .height(Dimens.oddsImageHeight)
            .border(
                width = Dimens.oddsButtonBorderThickness,
                color = getEventSummaryOddsCellBorderColor(winner != null && model.second.value == winner),
                shape = RoundedCornerShape(Dimens.oddsRadius)
            )
            .clip(RoundedCornerShape(Dimens.oddsRadius))
            .background(getEventSummaryOddsCellBackgroundColor(winner != null && model.second.value == winner))
            .semantics {
                // The index is already global here, so a four-odds row yields the labels 0 to 3
                // across both lines.
                contentDescription = if (isLiveOdds) "LiveOddsCell $index" else "OddsCell $index"
            }
            .setOnClick(
                onClick = if (model.first.value == "-") null else onClick,
                betType = model.second,
                viewType = if (isLiveOdds) {
                    EventSummaryOddsActions.ViewType.LIVE_ODDS_CELL
                } else {
                    EventSummaryOddsActions.ViewType.ODDS_CELL
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_m),
                    end = dimensionResource(id = R.dimen.spacing_m)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label color follows the same winner match as the border and background.
            Text(
                text = model.second.text,
                style = LsTheme.typography.main.caption2Bold,
                color = getEventSummaryOddsBetTypeTextColor(
                    isSelected = winner != null && model.second.value == winner
                )
            )
            OddView(model, oddsFormatter, winner, isLiveOdds)
        }
    }
}

/**
 * Shows the formatted odds value aligned to the end, preceded by a change arrow and a gap, all in
 * one auto-sized line of text.
 */
@Composable
private fun OddView(
    model: Pair<EventSummaryOdds.OddsCell, EventSummaryOddsBetType>,
    oddsFormatter: (oddsValue: String) -> String,
    winner: Int?,
    isLiveOdds: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The ids "image" and "padding" must match the keys of inlineContent below; the bracketed
        // strings are only alternate text for the placeholders.
        val text = buildAnnotatedString {
            appendInlineContent("image", "[i]")
            appendInlineContent("padding", "[p]")
            append(oddsFormatter(model.first.value))
        }
        // The arrow placeholder always reserves oddsArrowSize of width, even when ArrowImage draws
        // nothing, so values with and without an arrow line up.
        val inlineContent = mapOf(
            "image" to InlineTextContent(
                placeholder = Placeholder(
                    width = Dimens.oddsArrowSize,
                    height = Dimens.oddsArrowSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            ) {
                ArrowImage(change = model.first.change)
            },
            "padding" to InlineTextContent(
                placeholder = Placeholder(
                    width = Dimens.oddsArrowEndPadding,
                    height = Dimens.oddsMinTextSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            ) {
                // An empty box fills the placeholder and keeps a fixed gap between the arrow and
                // the value.
                Box(modifier = Modifier.fillMaxSize())
            }
        )
        // The helper checks the live flag first, so a live winning cell uses the live color rather
        // than the selected one.
        val color = getEventSummaryOddsValueTextColor(winner != null && model.second.value == winner, isLiveOdds)

        // The font size is chosen between oddsMinTextSize and textS, with a single line allowed.
        // Inactive odds are struck through.
        AutoSizeText(
            text = text,
            fontSizeRange = FontSizeRange(Dimens.oddsMinTextSize, Dimens.textS),
            color = color,
            fontFamily = LsFont.lsBold,
            textDecoration = if (!model.first.active) TextDecoration.LineThrough else null,
            maxLines = 1,
            inlineContent = inlineContent,
            placeholderStyle = PlaceholderAutoSizeStyle.SIMULTANEOUSLY
        )
    }
}

@Composable
private fun getEventSummaryOddsBetTypeTextColor(
    isSelected: Boolean
): Color {
    // Selected labels use contentSupportPrimary; all other labels use contentPrimary.
    return if (isSelected) LsTheme.colors.core.contentSupportPrimary else LsTheme.colors.core.contentPrimary
}

@Composable
private fun getEventSummaryOddsCellBackgroundColor(
    isHighlighted: Boolean
): Color {
    // The highlighted background uses the same color resource as the highlighted border below, so
    // a winning cell's stroke blends into its fill.
    return if (isHighlighted) colorResource(id = R.color.odds_highlight) else colorResource(id = R.color.odds_button)
}

@Composable
private fun getEventSummaryOddsCellBorderColor(
    isHighlighted: Boolean
): Color {
    return if (isHighlighted) colorResource(id = R.color.odds_highlight) else colorResource(id = R.color.odds_button_stroke)
}

@Composable
private fun getEventSummaryOddsValueTextColor(
    isSelected: Boolean,
    isLive: Boolean
): Color {
    // Branch order matters: isLive is checked first, so isSelected only affects pre-match cells,
    // and a cell that is neither gets the high-contrast text color.
    return when {
        isLive -> colorResource(id = R.color.odds_button_live_text_selector)
        isSelected -> colorResource(id = R.color.odds_value_selected)
        else -> colorResource(id = R.color.fs_text_hi_contrast_color)
    }
}

/**
 * Adds a ripple click to the modifier chain when onClick is non-null and leaves the chain
 * unchanged otherwise. composed is needed because remember can only run during composition. The
 * remembered lambda is rebuilt only when onClick, betType or viewType changes. then appends the
 * click after the modifiers already in the chain.
 */
private fun Modifier.setOnClick(
    onClick: ((cellBetType: EventSummaryOddsBetType?, viewType: EventSummaryOddsActions.ViewType) -> Unit)?,
    betType: EventSummaryOddsBetType?,
    viewType: EventSummaryOddsActions.ViewType
): Modifier {
    return composed {
        val clickable = if (onClick != null) {
            Modifier.clickableWithLsRippleEffect(
                onClick = remember(onClick, betType, viewType) { { onClick(betType, viewType) } }
            )
        } else {
            Modifier
        }
        then(clickable)
    }
}

// region Previews
@Composable
fun PreviewPreMatchOdds_live() {
    // A live preview built from the shared four-odds sample, with odds shown unformatted and taps
    // ignored.
    EventSummaryOddsRow(
        model = eventSummaryOddsRowModel(true),
        oddsFormatter = { it },
        onClick = { _, _ -> }
    )
}

/**
 * A three-odds preview with winner 2, so the third cell, whose bet type value is 2, is
 * highlighted. Only the first cell is active, so the other two values are struck through. Passing
 * hasImage false sets imageVariants to null, which drops the logo and the first cell's start
 * padding.
 */
@Composable
private fun PreviewPreMatchOdds(
    hasImage: Boolean = true
) {
    EventSummaryOddsRow(
        model = EventSummaryOddsRowModel(
            row = EventSummaryOdds.Row(
                bookmakerId = 5,
                bookmakerName = "test",
                bettingType = "t",
                odds = listOf(
                    EventSummaryOdds.OddsCell(
                        value = "29/10",
                        change = "d",
                        active = true
                    ),
                    EventSummaryOdds.OddsCell(
                        value = "2.37",
                        change = "u",
                        active = false
                    ),
                    EventSummaryOdds.OddsCell(
                        value = "4.56",
                        change = "u",
                        active = false
                    )
                )
            ),
            betTypes = listOf(
                EventSummaryOddsBetType(
                    value = 1,
                    text = "1"
                ),
                EventSummaryOddsBetType(
                    value = 0,
                    text = "0"
                ),
                EventSummaryOddsBetType(
                    value = 2,
                    text = "2"
                )
            ),
            isLiveOdds = false,
            winner = 2,
            imageVariants = if (hasImage) MultiResolutionImage.Builder(
                id = "id"
            ).addImage(
                ModelImage(
                    path = "https://www.letensti.cz/img/cms/antisks.jpg",
                    width = 0,
                    placeholder = ModelImage.ImagePlaceholder.TEAM
                )
            ).build() else null
        ),
        oddsFormatter = { it },
        onClick = { _, _ -> }
    )
}

/**
 * Reuses the live preview.
 */
@Composable
fun PreviewLightLive() {
    PreviewPreMatchOdds_live()
}

@Composable
fun PreviewLightNoImage() {
    // Shows the three-odds layout without the logo.
    PreviewPreMatchOdds(hasImage = false)
}

@Composable
fun PreviewLight4Odds() {
    // A pre-match version of the four-odds sample, split over two lines.
    EventSummaryOddsRow(
        model = eventSummaryOddsRowModel(false),
        oddsFormatter = { it },
        onClick = { _, _ -> }
    )
}

@Composable
fun PreviewLight() {
    // The default three-odds preview with the logo.
    PreviewPreMatchOdds()
}

@Composable
fun ItemPreviewSmallDevice() {
    // Same content as the default preview.
    PreviewPreMatchOdds()
}

@Composable
fun ItemPreviewDark() {
    // Same content as the default preview.
    PreviewPreMatchOdds()
}

@Composable
fun ItemPreviewDarkLive() {
    // Reuses the live four-odds preview.
    PreviewPreMatchOdds_live()
}

/**
 * The shared four-odds sample. Its values split into two lines of two, and winner is null, so no
 * cell is highlighted. The empty change strings on the second and fourth cells draw no arrow,
 * while their reserved space keeps the values aligned.
 */
@Composable
private fun eventSummaryOddsRowModel(isLive: Boolean) = EventSummaryOddsRowModel(
    row = EventSummaryOdds.Row(
        bookmakerId = 5,
        bookmakerName = "test",
        bettingType = "t",
        odds = listOf(
            EventSummaryOdds.OddsCell(
                value = "1.23",
                change = "d",
                active = true
            ),
            EventSummaryOdds.OddsCell(
                value = "2.37",
                change = "",
                active = false
            ),
            EventSummaryOdds.OddsCell(
                value = "8.56",
                change = "u",
                active = false
            ),
            EventSummaryOdds.OddsCell(
                value = "13.37",
                change = "",
                active = true
            )
        )
    ),
    betTypes = listOf(
        EventSummaryOddsBetType(
            value = 1,
            text = "TOP 5"
        ),
        EventSummaryOddsBetType(
            value = 2,
            text = "TOP 10"
        ),
        EventSummaryOddsBetType(
            value = 3,
            text = "TOP 15"
        ),
        EventSummaryOddsBetType(
            value = 4,
            text = "TOP 20"
        )
    ),
    isLiveOdds = isLive,
    winner = null,
    imageVariants = MultiResolutionImage.Builder(
        id = "id"
    ).addImage(
        ModelImage(
            path = "https://www.letensti.cz/img/cms/antisks.jpg",
            width = 0,
            placeholder = ModelImage.ImagePlaceholder.TEAM
        )
    ).build()
)
//endregion
