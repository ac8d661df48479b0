/*
 * Draws one summary incident as a row of four parts: time, icons, score and texts. Each part is a
 * private composable that takes its sizes from SummaryIncidentRowStyle and its test tags from
 * SummaryIncidentRowTestTags. SummaryIncidentRow works out the side once and passes it down, so
 * the row arrangement, time alignment and text column alignment all flip together. IncidentTexts
 * lays out the lines, and IncidentText draws each text.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults.SummaryResultsViewState.IncidentModel.Incident
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * One incident of the summary. A home incident reads from the start (time, icons, score, texts),
 * an away incident is its mirror image and reads from the end. The first and second texts share
 * the first line. With wrapSubIncidents the third and fourth texts (sub-incidents such as assists)
 * each take a line of their own below it; otherwise they follow on the first line. A text with a
 * participant id is clickable and reports that id to onPlayerClick.
 */
@Composable
fun SummaryIncidentRow(
    incident: Incident,
    onPlayerClick: (String) -> Unit,
) {
    LsTheme {
        // Only TeamSide.AWAY mirrors the row; every other side value is laid out as home.
        val isHome = incident.side != TeamSide.AWAY
        // Top alignment keeps time, icons and score level with the first text line when
        // sub-incidents wrap below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_xl),
                    vertical = SummaryIncidentRowStyle.rowPadding
                ),
            horizontalArrangement = if (isHome) Arrangement.Start else Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The parts are lambdas, so away rows can reverse their order without repeating the
            // calls. For example, an away row draws texts, score, icons, time, packed at the end.
            // A null score emits nothing, and the texts then sit next to the icons.
            val parts: List<@Composable () -> Unit> = listOf(
                { IncidentTime(incident.time, isHome) },
                { IncidentIcons(incident) },
                { incident.score?.let { IncidentScore(it) } },
                { IncidentTexts(incident, isHome, onPlayerClick) },
            )
            (if (isHome) parts else parts.reversed()).forEach { it() }
        }
    }
}

@Composable
private fun IncidentTime(time: String, isHome: Boolean) {
    // The fixed 35 dp width puts the icons at the same offset in every row, whatever the length of
    // the time string.
    Text(
        text = time,
        modifier = Modifier.width(SummaryIncidentRowStyle.timeWidth),
        style = LsTheme.typography.main.body2Regular,
        color = LsTheme.colors.core.contentSecondary,
        textAlign = if (isHome) TextAlign.Start else TextAlign.End,
        maxLines = 1,
    )
}

/**
 * Icons are drawn in their own colours, sized to the text they stand beside.
 */
@Composable
private fun IncidentIcons(incident: Incident) {
    // The sp number of body2Regular is reused as a dp number, so 14 sp text, for example, gives 14
    // × 1.4 = 19.6 dp icons.
    val iconSize = (LsTheme.typography.main.body2Regular.fontSize.value * SummaryIncidentRowStyle.iconsPlusTextScaleFactor).dp
    // A missing resource draws nothing and takes no space. The two icons keep their order on away
    // rows too, because only the four parts are reversed.
    incident.iconResource?.let {
        Icon(
            painter = painterResource(it),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing_s))
                .size(iconSize)
                .testTag(SummaryIncidentRowTestTags.FIRST_ICON),
        )
    }
    // The padding is at the end only, so the gap after the first icon is one spacing_s, not two.
    incident.secondIconResource?.let {
        Icon(
            painter = painterResource(it),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.spacing_s))
                .size(iconSize)
                .testTag(SummaryIncidentRowTestTags.SECOND_ICON),
        )
    }
}

@Composable
private fun IncidentScore(score: String) {
    // The first padding lies outside the border as a margin and the second lies inside it;
    // swapping the modifier order changes which side of the border each falls on.
    Text(
        text = score,
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_s))
            .border(
                SummaryIncidentRowStyle.incidentStroke,
                LsTheme.colors.core.contentSecondary,
                RoundedCornerShape(2.dp)
            )
            .padding(horizontal = dimensionResource(R.dimen.spacing_s)),
        style = LsTheme.typography.main.body2Bold,
        color = LsTheme.colors.core.contentPrimary,
        maxLines = 1,
    )
}

@Composable
private fun IncidentTexts(incident: Incident, isHome: Boolean, onPlayerClick: (String) -> Unit) {
    // The tags are the same in both layouts, so tests find the third and fourth texts by one tag
    // either way.
    val firstLine = if (incident.wrapSubIncidents) {
        listOf(incident.firstText to SummaryIncidentRowTestTags.FIRST_TEXT, incident.secondText to SummaryIncidentRowTestTags.SECOND_TEXT)
    } else {
        listOf(
            incident.firstText to SummaryIncidentRowTestTags.FIRST_TEXT,
            incident.secondText to SummaryIncidentRowTestTags.SECOND_TEXT,
            incident.thirdText to SummaryIncidentRowTestTags.FIRST_COMBINED_SUB_INCIDENT_TEXT,
            incident.fourthText to SummaryIncidentRowTestTags.SECOND_COMBINED_SUB_INCIDENT_TEXT,
        )
    }
    Column(horizontalAlignment = if (isHome) Alignment.Start else Alignment.End) {
        Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_s))) {
            // Null texts are skipped, and spacedBy puts spacing_s only between texts that are
            // actually drawn.
            firstLine.forEach { (text, tag) -> text?.let { IncidentText(it, tag, onPlayerClick) } }
        }
        // Each present sub-incident gets its own row. With the 0 dp bottomTextsTopMargin, these
        // lines sit directly under one another.
        if (incident.wrapSubIncidents) {
            incident.thirdText?.let {
                Row(modifier = Modifier.padding(top = SummaryIncidentRowStyle.bottomTextsTopMargin)) {
                    IncidentText(it, SummaryIncidentRowTestTags.FIRST_COMBINED_SUB_INCIDENT_TEXT, onPlayerClick)
                }
            }
            incident.fourthText?.let {
                Row(modifier = Modifier.padding(top = SummaryIncidentRowStyle.bottomTextsTopMargin)) {
                    IncidentText(it, SummaryIncidentRowTestTags.SECOND_COMBINED_SUB_INCIDENT_TEXT, onPlayerClick)
                }
            }
        }
    }
}

@Composable
private fun IncidentText(text: Incident.Text, tag: String, onPlayerClick: (String) -> Unit) {
    // The text is clickable only when it has a participant id, and testTag applies in both cases.
    val clickModifier = text.participantId?.let { id -> Modifier.clickable { onPlayerClick(id) } } ?: Modifier
    // Bold texts use the primary content colour and regular ones the secondary; long texts stay on
    // one line and end in an ellipsis.
    Text(
        text = text.text,
        modifier = clickModifier.testTag(tag),
        style = if (text.isBold) LsTheme.typography.main.body2Bold else LsTheme.typography.main.body2Regular,
        color = if (text.isBold) LsTheme.colors.core.contentPrimary else LsTheme.colors.core.contentSecondary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
