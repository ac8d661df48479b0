/*
 * Holds the social embed view's padding, computed once through h_2.o, and a public 1.5 aspect
 * ratio constant, shared through one instance.
 */
package eu.ralravik.news.articledetail.embeds;

import i2.h_2;

final class SocialEmbedViewStateHandlerStyle {
	public static final SocialEmbedViewStateHandlerStyle INSTANCE = new SocialEmbedViewStateHandlerStyle();

	public static final float aspectRatio = 1.5f;

	private SocialEmbedViewStateHandlerStyle() {
	}

	private static final float articleDetailPadding = h_2.o(16);

	public final float getArticleDetailPadding_D9Ej5fM() {
		return articleDetailPadding;
	}
}
