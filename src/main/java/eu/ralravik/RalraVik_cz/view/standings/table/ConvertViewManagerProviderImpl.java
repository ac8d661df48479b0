/*
 * Supplies the managers for the legend rows under a standings table, each pairing a filler with a
 * holder maker and an inflater for its layout. Qualification rows use a plain holder class made by
 * reflection, and points rows use a view binding.
 */
package eu.ralravik.RalraVik_cz.view.standings.table;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo;
import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo;
import eu.ralravik.RalraVik_cz.databinding.StandingTablePointsInfoRowBinding;
import eu.ralravik.RalraVik_cz.view.standings.table.info.PointsInfoFiller;
import eu.ralravik.RalraVik_cz.view.standings.table.info.QualificationInfoFiller;
import eu.ralravik.RalraVik_cz.view.standings.table.info.QualificationInfoHolder;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

/**
 * Each manager is built on its first request and then reused.
 */
public class ConvertViewManagerProviderImpl implements ConvertViewManagerProvider {

    /**
     * Null until first requested; after that the provider returns the same instance for as long as
     * it lives.
     */
    private ConvertViewManager<QualificationInfo> qualificationInfoCvm;
    private ConvertViewManager<PointsMessageInfo> pointsInfoCvm;

    @Override
    public ConvertViewManager<QualificationInfo> getForQualificationInfo() {
        if (qualificationInfoCvm == null) {
            // QualificationInfoHolder has a (View) constructor, which ClassViewHolderFactory finds
            // and calls whenever a new row view is made.
            qualificationInfoCvm = new ConvertViewManagerImpl<>(
                    new QualificationInfoFiller(),
                    new ClassViewHolderFactory<>(QualificationInfoHolder.class),
                    new InflaterViewFactory(R.layout.standing_table_qual_row));
        }
        return qualificationInfoCvm;
    }

    @Override
    public ConvertViewManager<PointsMessageInfo> getForPointsInfo() {
        if (pointsInfoCvm == null) {
            // The binding is made with the binding class's bind method on each newly inflated
            // standing_table_points_info_row view.
            pointsInfoCvm = new ConvertViewManagerImpl<>(
                    new PointsInfoFiller(),
                    new ClassBindingFactory<>(StandingTablePointsInfoRowBinding::bind, StandingTablePointsInfoRowBinding.class),
                    new InflaterViewFactory(R.layout.standing_table_points_info_row));
        }
        return pointsInfoCvm;
    }
}
