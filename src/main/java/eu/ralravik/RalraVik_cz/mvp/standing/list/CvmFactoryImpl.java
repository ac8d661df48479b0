/*
 * Supplies the convert view managers used by the standings list: a league header, a standing row
 * and a delimiter. The header and row managers are built on first request and cached, so each
 * later call returns the same instance. The delimiter manager is requested from the
 * DelimiterFactory on every call. Rows of type M are turned into Strings by the injected
 * transformer and then bound into the fragment_standing_row layout.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.FragmentStandingRowBinding;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

public final class CvmFactoryImpl<M> implements CvmFactory<M> {

    private final DependencyResolver config;
    private final ModelTransformer<M, String> itemModelTransformer;
    private final DelimiterFactory delimiterFactory;
    private ConvertViewManager<StandingLeagueModel> leagueCvm;
    private ConvertViewManager<M> stageCvm;

    public CvmFactoryImpl(int sportId, DelimiterFactory delimiterFactory, ModelTransformer<M, String> itemModelTransformer) {
        // The sport id picks the DependencyResolver once, at construction, and the header manager
        // later comes from its convertViewManagerResolver.
        this.config = Dependency.getForConfig(DependencyConfig.forSportId(sportId));
        this.delimiterFactory = delimiterFactory;
        this.itemModelTransformer = itemModelTransformer;
    }

    @Override
    public ConvertViewManager<StandingLeagueModel> makeForHeaderWithBorder() {
        // Lazy init: the resolver is consulted only on the first call, and later calls reuse the
        // stored manager.
        if(leagueCvm == null) {
            leagueCvm = config.convertViewManagerResolver().forStandingsStageListLeagueHeader();
        }
        return leagueCvm;
    }

    @Override
    public ConvertViewManager<M> makeForRow() {
        if(stageCvm == null) {
            // Row pipeline: the view is inflated from R.layout.fragment_standing_row, bound to a
            // FragmentStandingRowBinding, and filled by RowFiller with a String.
            RowFiller filler = new RowFiller();
            final ClassBindingFactory classBinding = new ClassBindingFactory<>(FragmentStandingRowBinding::bind, FragmentStandingRowBinding.class);
            final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_standing_row);

            ConvertViewManagerImpl<FragmentStandingRowBinding, String> stageCvmStr = new ConvertViewManagerImpl<>(
                    filler, classBinding, viewFactory);

            // The outer manager applies itemModelTransformer to each M, so the inner String
            // manager never sees M itself.
            stageCvm = new ModelTransformConvertViewManager<>(itemModelTransformer, stageCvmStr);
        }
        return stageCvm;
    }

    private ConvertViewManager<StandingLeagueModel> makeHeaderCvm() {
        return config.convertViewManagerResolver().forStandingsStageListLeagueHeader();
    }

    @Override
    public ConvertViewManager<Void> makeForDelimiter() {
        // Not cached: each call returns whatever delimiterFactory.makeCvm() yields.
        return delimiterFactory.makeCvm();
    }
}
