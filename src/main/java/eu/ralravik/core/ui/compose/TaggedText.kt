package eu.ralravik.core.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import eu.ralravik.core.ui.compose.utils.MPTaggedTextAnnotatedString
import eu.ralravik.multiplatform.util.text.TaggedTextParser

/**
 * Shows a text with [b], [i], [url=…] and similar tags as styled text. Links take the text
 * colour, underlined; a tap on one passes its url to onLinkClicked when linksClickable is set.
 */
@Composable
fun TaggedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    onLinkClicked: (url: String) -> Unit = {},
    linksClickable: Boolean = true,
) {
    val taggedText = remember(text, style.color) {
        TaggedTextParser.parse(text) { MPTaggedTextAnnotatedString(style.color) }
    }
    val styledText = taggedText.styledText
    if (linksClickable && taggedText.hasClickableLink) {
        ClickableText(
            text = styledText,
            modifier = modifier,
            style = style,
            onClick = { offset ->
                styledText.getStringAnnotations(offset, offset)
                    .firstOrNull { it.tag.startsWith(MPTaggedTextAnnotatedString.URL_TAG) }
                    ?.let { onLinkClicked(it.item) }
            },
        )
    } else {
        Text(text = styledText, modifier = modifier, style = style)
    }
}
