/*
 * Splits text with bracket tags such as [b]x[/b] or [url=v]x[/url] into a series of appendText
 * calls, each giving a text block with its enclosing tag name and value, or nulls. Only one open
 * tag is tracked at a time. Tag names are lowercased, and values are passed without the leading
 * "=".
 */
package eu.ralravik.sharedlib.utils.taggedText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser for simple tagged text like [b]aa[/b] bb
 *
 */
@Deprecated
public class TaggedTextParser {
    /**
     * Group 1 is the name with an optional leading slash, and group 2 is the optional "=value" up
     * to the first "]"; for example "[URL=a]" yields "URL" and "=a".
     */
    private static final String REGEX_TAG = "\\[(\\/?\\w+)(\\=[^\\]]+)?\\]";
    private static final String REGEX_TAG_NAME = "\\/?\\w+";
    private static final String REGEX_TAG_VALUE = "\\=[^\\]]+";

    public static void parse(String text, TaggedText taggedText) {
        Pattern pattern = Pattern.compile(REGEX_TAG);
        Matcher matcher = pattern.matcher(text);
        String tag = null;
        String tagValue = null;
        String textBlock = "";
        int endLast = 0;

        while (matcher.find()) {
            String tagString = matcher.group(1).toLowerCase();
            String tagValueString = matcher.group(2);
            boolean isEndTag = (tagString.charAt(0) == '/');
            int startCurrent = matcher.start(0);

            // Text between the previous tag and this one is accumulated, so it survives tags that
            // are ignored.
            if (startCurrent > endLast) {
                textBlock += text.substring(endLast, startCurrent);
            }

            if (isEndTag) {
                // An end tag that does not match the open tag, such as [/i] inside [b], is
                // dropped, and its surrounding text stays in the open block.
                if (tagString.substring(1).equals(tag)) {
                    if (!textBlock.isEmpty()) {
                        taggedText.appendText(textBlock, tag, tagValue != null ? tagValue.substring(1) : null);
                    }

                    textBlock = "";
                    tag = null;
                    tagValue = null;
                }
            } else {
                if (tag == null) { // it is a start tag
                    if (!textBlock.isEmpty()) {
                        taggedText.appendText(textBlock, null, null);
                    }

                    // [br] never opens a tag; it emits an empty "br" block, and the text after it
                    // starts untagged.
                    if (tagString.equals("br")) {
                        taggedText.appendText("", "br", null);
                    } else {
                        tag = tagString;
                        tagValue = tagValueString;
                    }
                    textBlock = "";
                } else { // new start tag when other is already started
                    // Other start tags inside an open tag are discarded, so "[b]a[i]b[/b]" yields
                    // "ab" tagged b.
                    if (tagString.equals("br")) {
                        if (!textBlock.isEmpty()) {
                            // The open tag's value is passed here too, and the tag stays open
                            // after the br.
                            taggedText.appendText(textBlock, tag, tagValue != null ? tagValue.substring(1) : null);
                        }
                        taggedText.appendText("", "br", null);

                        textBlock = "";
                    }
                }
            }
            endLast = matcher.end(0);
        }
        // Emits trailing text, plus any block from an unclosed tag, without a tag; for example
        // "[b]x" yields "x" with a null tag.
        if (endLast < text.length() || !textBlock.isEmpty()) {
            taggedText.appendText(textBlock + text.substring(endLast), null, null);
        }
    }

    private TaggedTextParser() {
    }

}
