/*
 * Holds the social type strings matched against article tag parameters and saved arguments.
 */
package eu.ralravik.multiplatform.providers.news.detail.embeds

class SocialType {
    companion object {
        const val SOCIAL_TYPE_TWITTER ="twitter"
        const val SOCIAL_TYPE_INSTAGRAM ="instagram"
        const val SOCIAL_TYPE_YOUTUBE = "youtube"
    }
}
