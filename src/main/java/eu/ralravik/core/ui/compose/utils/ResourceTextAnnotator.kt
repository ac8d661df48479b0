/*
 * Turns text with [name]...[/name] markers into an AnnotatedString. The marked segments get a
 * style and a click annotation that carries the name, and clicks on them are routed to navigation.
 * annotateText strips the markers and stores each name's Destination in destinationMap.
 * onTextClicked reads the name at a tapped offset and looks it up in that same map, so it
 * navigates only for names registered by an earlier annotateText call on this instance.
 */
package eu.ralravik.core.ui.compose.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject

class ResourceTextAnnotator(
    private val navigator: Navigator,
    private val destinationMap: MutableMap<String, Destination>,
    private val annotatedStringBuilderFactory: (String) -> AnnotatedString.Builder,
    private val spanFactory: () -> SpanStyle
) {

    /**
     * Injected constructor that starts with an empty map, a plain builder and a span that sets no
     * text decoration.
     */
    @Inject constructor(navigator: Navigator) : this(
        navigator = navigator,
        destinationMap = mutableMapOf(),
        annotatedStringBuilderFactory = { string: String -> AnnotatedString.Builder(string) },
        spanFactory = { SpanStyle(textDecoration = TextDecoration.None) })

    fun annotateText(text: String, taggedDestinations: List<Pair<String, Destination>>): AnnotatedString {
        var rawText: String = text
        val ranges: ArrayList<Triple<Pair<String, Destination>, Int, Int>> = ArrayList()
        taggedDestinations
            .sortByOccurrenceInText(text)
            .forEach { pair: Pair<String, Destination> ->
                destinationMap[pair.first] = pair.second
                // Pairs are handled in the order their open tag appears in the original text, and
                // each tag is found after earlier markers were removed, so indices refer to
                // stripped text: "Go [a]here[/a] now" gives start 3, then "Go here[/a] now" gives
                // end 7, leaving "Go here now" with 3..7 covering "here".
                val start: Int = rawText.indexOf(pair.first.openTag())
                rawText = rawText
                    .replace(pair.first.openTag(), "")
                val end: Int = rawText.indexOf(pair.first.closeTag())
                rawText = rawText
                    .replace(pair.first.closeTag(), "")
                ranges.add(Triple(pair, start, end))
            }
        val resultString: AnnotatedString.Builder = annotatedStringBuilderFactory(rawText)
        ranges.forEach {
            resultString.addStyle(spanFactory(), it.second, it.third)
            resultString.addStringAnnotation(
                tag = CLICKABLE_TEXT_TAG,
                annotation = it.first.first,
                start = it.second,
                end = it.third
            )
        }
        return resultString.toAnnotatedString()
    }

    /**
     * Start equals end, so only annotations covering the tapped offset match; the first one wins,
     * and a name missing from the map does nothing.
     */
    fun onTextClicked(text: AnnotatedString, offset: Int) {
        text.getStringAnnotations(
            tag = CLICKABLE_TEXT_TAG,
            start = offset,
            end = offset
        )
            .firstOrNull()
            ?.let { span ->
                destinationMap[span.item]?.let { destination ->
                    navigator.navigateWithinAppTo(destination)
                }
            }
    }

    private fun String.openTag(): String = "[$this]"

    private fun String.closeTag(): String = "[/$this]"

    private fun List<Pair<String, Destination>>.sortByOccurrenceInText(text: String): List<Pair<String, Destination>> =
        this.sortedBy {
            text.indexOf(string = it.first.openTag())
        }

    companion object {
        const val CLICKABLE_TEXT_TAG = "clickable_text_tag"
    }
}
