/*
 * Decides which detail tabs a duel event shows by passing the model's features and live flag to an
 * AvailableTabsResolver. If no resolver is supplied, the default one is built from the config, the
 * geo-IP odds validator and a lambda giving the sport's extra tabs. Once a resolver is passed in,
 * the other three arguments are unused.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import eu.ralravik.RalraVik_cz.fragment.detail.event.AvailableTabsExtractor
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.detail.tabLayout.AvailableTabsResolver
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

class DuelAvailableTabsExtractor(
    detailBaseModel: DetailBaseModel,
    config: Config,
    oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
    private val tabsResolver: AvailableTabsResolver = AvailableTabsResolver(
        config,
        oddsItemsGeoIpValidator,
        {
            /**
             * This is a lambda, so the sport lookup runs only when the resolver asks for the extra
             * tabs, not at construction.
             */
            Sports.getById(detailBaseModel.sportId).additionalDetailTabs
        },
    ),
) : AvailableTabsExtractor<DuelDetailCommonModel> {

    override fun extractAvailableTabs(commonModel: DuelDetailCommonModel): List<DetailTabType> {
        return tabsResolver.getAvailableTabs(commonModel.features, commonModel.isLive)
    }
}
