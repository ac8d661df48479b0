/*
 * Holds fixed numbers for the social embed: an aspect ratio, its reciprocal and an animation
 * duration of 200.
 */
package eu.ralravik.news.components.embeds;

final class SocialEmbedComponent {
    public static final float aspectRatio = 1.5f;
    public static final int animationDuration = 200;
    /**
     * 0.6666667 is 1 / 1.5 rounded to float. It is a separate literal, not derived from
     * aspectRatio, so change the two together.
     */
    public static final float invertedAspectRatio = 0.6666667f;
    public static final SocialEmbedComponent INSTANCE = new SocialEmbedComponent();

    private SocialEmbedComponent() {
    }
}
