/*
 * Empty holder class with no members.
 */
package eu.ralravik.multiplatform.components.news;

public final class NewsInfographicComponentModelKt {}
