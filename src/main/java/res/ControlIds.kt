/*
 * Exposes ids from the app's R class as JvmField constants, so Java and Kotlin code read them as
 * plain static fields of one object. The fields are grouped by their list_, next_play_ and
 * privacy_policy_ prefixes.
 */
package res

import com.evnorix.ixvilin.R

/**
 * View ids of the list, next-play and privacy-policy controllers.
 */
object ControlIds {
    @JvmField val list_back = R.id.list_back
    @JvmField val list_item_detail = R.id.list_item_detail
    @JvmField val list_item_image = R.id.list_item_image
    @JvmField val list_item_selector = R.id.list_item_selector
    @JvmField val list_item_title = R.id.list_item_title
    @JvmField val list_recycler = R.id.list_recycler
    @JvmField val list_title = R.id.list_title
    /**
     * The next_play_ ids start here.
     */
    @JvmField val next_play_button = R.id.next_play_button
    @JvmField val next_play_cancel = R.id.next_play_cancel
    @JvmField val next_play_progress = R.id.next_play_progress
    @JvmField val next_play_thumbnail = R.id.next_play_thumbnail
    @JvmField val next_play_title = R.id.next_play_title
    /**
     * The privacy_policy_ ids start here.
     */
    @JvmField val privacy_policy_back = R.id.privacy_policy_back
    @JvmField val privacy_policy_item_text = R.id.privacy_policy_item_text
    @JvmField val privacy_policy_list = R.id.privacy_policy_list
}
