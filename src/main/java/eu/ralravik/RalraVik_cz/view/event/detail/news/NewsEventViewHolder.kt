/*
 * Binds a news event row layout once and exposes its time, score, name, logo and border views as
 * fields, so that the row view implementation can wrap them without looking up the binding again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View
import eu.ralravik.RalraVik_cz.databinding.NewsEventRowBinding

class NewsEventViewHolder(
    view: View
) {

    /**
     * The binding is created once, from the view passed to the constructor, which is expected to
     * be the root of the news event row layout.
     */
    private val binding = NewsEventRowBinding.bind(view)

    /**
     * Each field below is read from the binding once, so it points at the same view instance for
     * the whole life of the holder.
     */
    val startTime = binding.startTime
    val scoreDelimiter = binding.scoreDelimiter
    val scoreHome = binding.scoreHome
    val scoreAway = binding.scoreAway
    val newsEventRowLogoHome = binding.newsEventRowLogoHome
    val playerBackgroundBorderHome = binding.playerBackgroundBorderHome
    val newsEventRowLogoHome2 = binding.newsEventRowLogoHome2
    val playerBackgroundBorderHome2 = binding.playerBackgroundBorderHome2
    val newsEventRowLogoAway = binding.newsEventRowLogoAway
    val playerBackgroundBorderAway = binding.playerBackgroundBorderAway
    val newsEventRowLogoAway2 = binding.newsEventRowLogoAway2
    val playerBackgroundBorderAway2 = binding.playerBackgroundBorderAway2
    val newsEventRowNameAway = binding.newsEventRowNameAway
    val newsEventRowNameHome = binding.newsEventRowNameHome
    val scoreFinal = binding.scoreFinal
    val stageInfo = binding.stageInfo
    val root = binding.root
}
