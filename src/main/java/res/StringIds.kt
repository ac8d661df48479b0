/*
 * String ids for the two list titles, as static JvmField constants.
 */
package res

import com.evnorix.ixvilin.R

/**
 * List titles.
 */
object StringIds {
    @JvmField val chapters = R.string.chapters
    @JvmField val playlist = R.string.playlist
}
