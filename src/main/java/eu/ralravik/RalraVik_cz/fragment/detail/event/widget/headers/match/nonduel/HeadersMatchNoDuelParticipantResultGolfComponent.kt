/*
 * Draws one golf result row as nine side-by-side columns for rank, par, hole, first through
 * fourth, and total. Each column stacks a 24dp header label on a shaded band above a 40dp value
 * cell, which TableValueComponent renders from the matching field of model.results. All columns
 * share the same header styling and value modifier. Only the label resource, the result field and
 * the total column's larger weight differ. A fixed 16dp spacer after the columns carries the
 * header shading on to the row's right edge.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers.match.nonduel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.composeComponents.table.value.TableValueComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchNoDuelParticipantResultGolfComponentModel
import java.util.Locale

@Composable
fun HeadersMatchNoDuelParticipantResultGolfComponent(
    model: HeadersMatchNoDuelParticipantResultGolfComponentModel,
    modifier: Modifier = Modifier,
) {
    // Shared by all nine value cells so they line up across the row. height(40.dp) fixes the slot,
    // then wrapContentHeight lets the cell measure at its own height inside that slot, centred
    // vertically by default. Swapping the two calls would drop the fixed 40dp slot.
    val valueModifier = Modifier
        .height(40.dp)
        .wrapContentHeight()
    // The Row measures the unweighted 16dp spacer first and shares what is left by weight: eight
    // columns at 1f and total at 1.1f, 9.1 units in all. For example, a 380dp row leaves 364dp, so
    // each 1f column gets 40dp and total gets 44dp.
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // rank
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Modifier order matters here. fillMaxWidth, height and background come before
            // wrapContentHeight, so the shading covers the whole 24dp band and the text is centred
            // inside it. Putting wrapContentHeight earlier would shade only the text's own height.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(LsTheme.colors.core.backgroundSecondary)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(eu.ralravik.RalraVik_cz.R.string.hashtag),
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.main.overline1Bold,
            )
            // Rank value cell. Every value cell passes its model straight to TableValueComponent,
            // so any formatting or empty-value handling happens there and not in this file.
            TableValueComponent(
                model = model.results.rank,
                modifier = valueModifier,
            )
        }
        // par
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uppercasing with Locale.ROOT gives the same casing on every device. A
            // locale-sensitive uppercase can map some letters differently, for example the dotted
            // i in Turkish.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(LsTheme.colors.core.backgroundSecondary)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_GOLF_PAR)
                    .uppercase(Locale.ROOT),
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.main.overline1Bold,
            )
            // The par value sits under the par label because it is the second child in the Row.
            // Reordering columns means moving the header and value together as one Column.
            TableValueComponent(
                model = model.results.par,
                modifier = valueModifier,
            )
        }
        // hole
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(LsTheme.colors.core.backgroundSecondary)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_GOLF_HOLE)
                    .uppercase(Locale.ROOT),
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.main.overline1Bold,
            )
            // The hole value reads model.results.hole. Its header above follows the same uppercase
            // rule as par.
            TableValueComponent(
                model = model.results.hole,
                modifier = valueModifier,
            )
        }
        // first
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The four numbered headers take the one, two, three and four resources as they stand,
            // without uppercasing. Only their resource and result field differ from the other
            // columns.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(LsTheme.colors.core.backgroundSecondary)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(eu.ralravik.RalraVik_cz.R.string.one),
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.main.overline1Bold,
            )
            // Each numbered column reads the result field that matches its order: first here, then
            // second, third and fourth.
            TableValueComponent(
                model = model.results.first,
                modifier = valueModifier,
            )
        }
        // second
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(LsTheme.colors.core.backgroundSecondary)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(eu.ralravik.RalraVik_cz.R.string.two),
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.main.overline1Bold,
            )
            TableValueComponent(
                model = model.results.second,
                modifier = valueModifier,
            )
        }
        // third
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(LsTheme.colors.core.backgroundSecondary)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(eu.ralravik.RalraVik_cz.R.string.three),
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.main.overline1Bold,
            )
            TableValueComponent(
                model = model.results.third,
                modifier = valueModifier,
            )
        }
        // fourth
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(LsTheme.colors.core.backgroundSecondary)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(eu.ralravik.RalraVik_cz.R.string.four),
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.main.overline1Bold,
            )
            TableValueComponent(
                model = model.results.fourth,
                modifier = valueModifier,
            )
        }
        // total
        Column(
            modifier = Modifier.weight(1.1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This header belongs to the widest column (weight 1.1f), giving the total figure
            // slightly more room than the other eight.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(LsTheme.colors.core.backgroundSecondary)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = stringResource(eu.ralravik.RalraVik_cz.R.string.PHP_TRANS_GOLF_TOTAL)
                    .uppercase(Locale.ROOT),
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center,
                style = LsTheme.typography.main.overline1Bold,
            )
            // The total value shares valueModifier, so it keeps the same 40dp height as its
            // neighbours even though its column is wider.
            TableValueComponent(
                model = model.results.total,
                modifier = valueModifier,
            )
        }
        // trailing spacer in the header background
        Spacer(
            modifier = Modifier
                .width(16.dp)
                .height(24.dp)
                .background(LsTheme.colors.core.backgroundSecondary)
        )
    }
}

/**
 * LsTheme supplies the LsTheme.colors and LsTheme.typography values that the component reads, so
 * any content previewed here has to sit inside this block.
 */
@Preview
@Composable
fun HeadersMatchNoDuelParticipantResultGolfComponentPreview() {
    LsTheme {
    }
}

/**
 * This preview also renders only the LsTheme wrapper. Anything placed inside it inherits the same
 * theme as the main preview.
 */
@Preview
@Composable
fun Withdrawal() {
    LsTheme {
    }
}

/**
 * Like the other previews, this one contains only the theme block, so the preview pane has no
 * component content to show.
 */
@Preview
@Composable
fun Live() {
    LsTheme {
    }
}
