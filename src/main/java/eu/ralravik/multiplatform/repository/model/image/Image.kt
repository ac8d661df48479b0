/*
 * Describes an image by its optional path, a width and a placeholder kind. The secondary
 * constructors let callers give the width through an ImageVariant and leave the placeholder as
 * UNKNOWN. Three enums turn outside keys (constant names, image-name strings or numeric ids) back
 * into constants. Each uses lookup maps built once in its companion object and falls back to
 * UNKNOWN when nothing matches.
 */
package eu.ralravik.multiplatform.repository.model.image

data class Image(
    val path: String?,
    val width: Int,
    val placeholder: ImagePlaceholder = ImagePlaceholder.UNKNOWN
) {

    constructor(path: String?, width: Int) : this(path, width, ImagePlaceholder.UNKNOWN)
    /**
     * Only the variant's width is kept, so Image(path, LOGO_MOBILE) has width 100 and cannot tell
     * which variant produced it.
     */
    constructor(path: String?, imageVariant: ImageVariant, placeholder: ImagePlaceholder = ImagePlaceholder.UNKNOWN) : this(path, imageVariant.width, placeholder)
    constructor(path: String?, imageVariant: ImageVariant) : this(path, imageVariant, ImagePlaceholder.UNKNOWN)

    enum class ImagePlaceholder(val imageName: String) {
        MEN("men"),
        WOMEN("women"),
        TEAM("team"),
        NEWS("news"),
        REPORT("report"),
        LIVE_COMMENTS("live-comments"),
        UNKNOWN("")
        ;
        companion object {
            private val map = ImagePlaceholder.values().associateBy { it.name }
            private val imageNameMap = ImagePlaceholder.values().associateBy { it.imageName }

            /**
             * resolve matches the constant name, such as "LIVE_COMMENTS", while resolveByPath
             * matches imageName, such as "live-comments". Both are case-sensitive.
             */
            fun resolve(name: String) = map[name] ?: UNKNOWN
            fun resolveByPath(imageName: String) = imageNameMap[imageName] ?: UNKNOWN
        }
    }

    enum class ImageVariant(val id: Int, val width: Int) {
        LOGO_MOBILE(15, 100),
        LOGO_PREVIEW(24, 200),
        NEWS_FEED_BIG(38, 300),
        NEWS_FEED_MIDDLE(39, 200),
        NEWS_FEED_SMALL(40, 100),
        HIGHLIGHT_540(59, 540),
        HIGHLIGHT_740(62, 740),
        UNKNOWN(0,0)
        ;
        companion object {
            /**
             * Several variants share a width, such as 200 for LOGO_PREVIEW and NEWS_FEED_MIDDLE,
             * so lookup is by id only.
             */
            private val map = ImageVariant.values().associateBy { it.id }
            /**
             * resolve(39) gives NEWS_FEED_MIDDLE, which is 200 wide. An unlisted id such as 16
             * gives UNKNOWN, whose width is 0.
             */
            fun resolve(id: Int) = map[id] ?: UNKNOWN
        }
    }

    enum class DataServiceImageVariant(val id: Int, val width: Int) {
        @Suppress("unused")
        JPEG_300(2, 300),
        @Suppress("unused")
        JPEG_600(3, 600),
        @Suppress("unused")
        JPEG_900(4, 900),
        @Suppress("unused")
        JPEG_1200(5, 1200),
        @Suppress("unused")
        WEBP_300(6, 300),
        @Suppress("unused")
        WEBP_600(7, 600),
        @Suppress("unused")
        WEBP_900(8, 900),
        @Suppress("unused")
        WEBP_1200(9, 1200),
        UNKNOWN(0,0)
        ;
        companion object {
            private val map = values().associateBy { it.id }
            /**
             * resolve(7) gives WEBP_600, which is 600 wide. Ids outside 2 to 9 give UNKNOWN.
             */
            fun resolve(id: Int) = map[id] ?: UNKNOWN
        }
    }
}
