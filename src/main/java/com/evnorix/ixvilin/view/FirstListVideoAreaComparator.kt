/*
 * Orders lists by the pixel area of each list's first video representation, so a 1920x1080 head
 * sorts after 1280x720; an empty list throws.
 */
package com.evnorix.ixvilin.view

import com.evnorix.ixvilin.utils.dash.DashMetadata

class FirstListVideoAreaComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = (a as List<*>).first() as DashMetadata.Period.AdaptationItem.Representation.Video
        val second = (b as List<*>).first() as DashMetadata.Period.AdaptationItem.Representation.Video
        return compareValues(first.width * first.height, second.width * second.height)
    }
}
