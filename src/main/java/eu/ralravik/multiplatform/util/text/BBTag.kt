package eu.ralravik.multiplatform.util.text

class BBTag {

    companion object {
        /**
         * Tag names are lowercase; breaking-tag checks lowercase the parsed name before comparing.
         */
        const val BREAK = "br"
        const val BOLD = "b"
        /**
         * HIGHLIGHT, like PARAGRAPH, BREAK, EMBEDDED, IMAGE and VIDEO, ends the current article
         * part.
         */
        const val HIGHLIGHT = "h2"
        const val STRIKE = "s"
        const val UNDERLINE = "u"
        const val ITALIC = "i"
        const val PARAGRAPH = "p"
        const val WEB_LINK = "a" // e.g.: [a href="..."]link text[/a]
        const val EMBEDDED = "embed" // e.g.: instagram, twitter, tiktok embedded frame
        const val IMAGE = "image"

        const val VIDEO = "video"
        /**
         * Prefix only, shared by the link tag names below.
         */
        private const val LS_LINK = "lslink"

        const val LSLINK_EVENT = "$LS_LINK-event" // e.g.: [lslink-event id="x"]Barcelona[/lslink-event]
        const val LSLINK_LEAGUE = "$LS_LINK-league" // e.g.: [lslink-league id="y"]Spain, LaLiga[/lslink-league]
        const val LSLINK_PARTICIPANT = "$LS_LINK-participant" // e.g.: [lslink-participant id="z"]Barcelona[/lslink-participant]
        const val LSLINK_NEWS_ARTICLE = "$LS_LINK-news-article" // e.g.: [lslink-news-article id="x"]Hazard[/lslink-news-article]
        const val LSLINK_NEWS_SPORTPAGE = "$LS_LINK-news-sportpage" // e.g.: [lslink-news-sportpage id="y"]Soccer[/lslink-news-sportpage]
        const val LSLINK_NEWS_TOPICPAGE = "$LS_LINK-news-topicpage" // e.g.: [lslink-news-topicpage id="z"]Rumours[/lslink-news-topicpage]
        const val LSLINK_PLAYER = "$LS_LINK-player" // e.g.: [lslink-player id="w"]Hazard[/lslink-player]

    }
}
