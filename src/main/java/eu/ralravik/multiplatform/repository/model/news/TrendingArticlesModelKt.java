/*
 * Final class with no declared members or behaviour of its own.
 */
package eu.ralravik.multiplatform.repository.model.news;

public final class TrendingArticlesModelKt {
}
