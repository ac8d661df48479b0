/*
 * Builds the list view managers of an event's odds tab, making a new manager on every call so no
 * two callers share a filler. Each manager joins three parts: a filler that writes a row model
 * into the binding, a ClassBindingFactory keyed by a manager object and the binding class, and an
 * InflaterViewFactory for the layout. The row filler is given its collaborators here, while the
 * header filler needs none.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.odds;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsHeaderLayoutBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsRowLayoutBinding;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.IOddsHeaderModel;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.IOddsRowModel;
import eu.ralravik.RalraVik_cz.net.updater.BookmakerImageUrlResolverFactory;
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerUriFactory;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.multiplatform.data.odds.OddsFormatterImpl;

/**
 * Makes the view managers of the odds tab of an event: the odds rows (clickable, opening the
 * bookmaker) and the column headers.
 */
public class EventOddsFactory {

    /**
     * The filler gets the analytics provider, the config, a bookmaker image URL resolver, a
     * bookmaker URI factory and an odds formatter. The binding type, the ClassBindingFactory class
     * and the inflated layout must all name the same row layout.
     */
    public ConvertViewManagerImpl<FragmentEventDetailTabOddsRowLayoutBinding, IOddsRowModel> makeEventOddsOddsConvertViewManager() {
        OddsRowViewHolderFiller filler = new OddsRowViewHolderFiller(
                AnalyticsProvider.getInstance(),
                Config.INSTANCE,
                BookmakerImageUrlResolverFactory.INSTANCE.make(),
                new BookmakerUriFactory(),
                true,
                new OddsFormatterImpl()
        );
        return new ConvertViewManagerImpl<>(
                filler,
                new ClassBindingFactory<>(EventOddsOddsConvertViewManager.INSTANCE, FragmentEventDetailTabOddsRowLayoutBinding.class),
                new InflaterViewFactory(R.layout.fragment_event_detail_tab_odds_row_layout)
        );
    }

    /**
     * Same three-part shape as the odds rows, with the header layout and its binding.
     */
    public ConvertViewManagerImpl<FragmentEventDetailTabOddsHeaderLayoutBinding, IOddsHeaderModel> makeEventOddsHeaderConvertViewManager() {
        return new ConvertViewManagerImpl<>(
                new OddsHeaderViewHolderFiller(),
                new ClassBindingFactory<>(EventOddsHeaderConvertViewManager.INSTANCE, FragmentEventDetailTabOddsHeaderLayoutBinding.class),
                new InflaterViewFactory(R.layout.fragment_event_detail_tab_odds_header_layout)
        );
    }
}
