/*
 * Orders DASH video representations by pixel area, width times height, so 1280x720 (921600) sorts
 * before 1920x1080 (2073600).
 */
package com.evnorix.ixvilin.view

import com.evnorix.ixvilin.utils.dash.DashMetadata

class VideoAreaComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as DashMetadata.Period.AdaptationItem.Representation.Video
        val second = b as DashMetadata.Period.AdaptationItem.Representation.Video
        return compareValues(first.width * first.height, second.width * second.height)
    }
}
