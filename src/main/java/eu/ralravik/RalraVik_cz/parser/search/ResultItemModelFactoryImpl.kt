package eu.ralravik.RalraVik_cz.parser.search

import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.javalib.data.search.ResultItemModelFactory

/**
 * Image paths of search results are relative to the image server of the network config.
 */
class ResultItemModelFactoryImpl : ResultItemModelFactory {
    override fun makeImageUrl(imagePath: String): String = Config.INSTANCE.network.urls.imageUrl + imagePath
}
