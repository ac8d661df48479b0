/*
 * Builds list rows for match info view models. Each model is wrapped together with one shared view
 * manager and the requested view type. The manager is created lazily on first access and then
 * reused for every row from this provider instance. It combines the row filler, a binding factory
 * for MatchInfoRowItemBinding and an inflater for the match_info_row_item layout.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.MatchInfoRowItemBinding
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory

class MatchInfoRowProviderImpl : MatchInfoRowProvider {

    val matchInfoRow: ConvertViewManagerImpl<MatchInfoRowItemBinding, MatchInfoViewModel> by lazy {
        // CountryFlagResolverImpl is passed as an object and serves as the IconResourceResolver
        // for flag ids.
        val filler = MatchInfoRowFiller(CountryFlagResolverImpl)
        val bindingFactory = ClassBindingFactory(
                MatchInfoRowItemBinding::bind,
                MatchInfoRowItemBinding::class.java
        )
        val inflate = InflaterViewFactory(R.layout.match_info_row_item)

        ConvertViewManagerImpl(
                filler,
                bindingFactory,
                inflate
        )
    }

    override fun getRow(model: MatchInfoViewModel, viewType: TabListableInterface.ViewType): TabListableInterface {
        return TabFragmentListableWrapper(model, matchInfoRow, viewType)
    }
}
