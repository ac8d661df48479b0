/*
 * Splits a tagged text string into a list of ArticlePart pieces.
 */
package eu.ralravik.multiplatform.util.text;

import eu.ralravik.multiplatform.data.text.ArticlePart;

import java.util.List;

public interface BBTextParser {
    List<ArticlePart> process(String text);
}
