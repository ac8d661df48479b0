/*
 * Binds a news item row and exposes its image, two team tags, title and info line. rootView stays
 * public so that the row click can be attached to it.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View
import eu.ralravik.RalraVik_cz.databinding.NewsItemRowBinding

class NewsItemViewHolder(
    val rootView: View
) {

    private val binding = NewsItemRowBinding.bind(rootView)

    val newsImage = binding.newsImage
    val firstTeamName = binding.firstNewsTeamName
    val secondTeamName = binding.secondNewsTeamName
    val newsTitle = binding.newsTitle
    val timeAndMediumInfo = binding.timeAndMediumInfo
}
