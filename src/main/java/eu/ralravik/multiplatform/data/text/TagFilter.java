/*
 * Decides whether an article part is visible and strips ignored tags from it.
 */
package eu.ralravik.multiplatform.data.text;

public interface TagFilter {
    boolean isArticlePartVisible(ArticlePart articlePart);

    ArticlePart removeIgnoredTags(ArticlePart articlePart);
}
