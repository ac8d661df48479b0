/*
 * Supplies the managers for each kind of row in a standings list; the three country-row managers
 * differ only in the filler passed to makeCountryRowCvm, so they share one layout and binding.
 * Cached managers live as long as this factory. Each manager hands back a convert view when the
 * holder in its tag passes its binding factory's check, and inflates a new one otherwise.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListEmptyScreenLayoutBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentStandingCountryRowBinding;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

/**
 * Row managers are built on their first request and reused afterwards; section headers and
 * delimiters come from their factories on every call. Countries, standings and rankings share the
 * country row layout: a standing shows its competition with the country and its flag, a ranking
 * only its name.
 */
public class RowFactoryImpl implements RowFactory {

    /**
     * These factories are asked afresh on every call for section headers and delimiters; their
     * managers are not kept here.
     */
    private final SectionHeaderCvmFactory sectionHeaderCvmFactory;
    private final DelimiterFactory delimiterFactory;
    /**
     * Null until the matching getter first runs; from then on that getter returns the same
     * manager.
     */
    private ConvertViewManager<StandingCountryModel> countryCvm;
    private ConvertViewManager<StandingModel> standingCvm;
    private ConvertViewManager<RankingModel> rankingCvm;
    private ConvertViewManager<EmptyScreenModel> emptyListCvm;

    /**
     * Both factories are kept for later getter calls; neither is checked for null here.
     */
    public RowFactoryImpl(SectionHeaderCvmFactory sectionHeaderCvmFactory, DelimiterFactory delimiterFactory) {
        this.sectionHeaderCvmFactory = sectionHeaderCvmFactory;
        this.delimiterFactory = delimiterFactory;
    }

    @Override
    public ConvertViewManager<String> getSectionHeaderConvertView() {
        return sectionHeaderCvmFactory.makeCvm();
    }

    @Override
    public ConvertViewManager<StandingCountryModel> getCountryConvertView() {
        if (countryCvm == null) {
            countryCvm = makeCountryRowCvm(new CountryRowFiller());
        }
        return countryCvm;
    }

    @Override
    public ConvertViewManager<StandingModel> getStandingConvertView() {
        if (standingCvm == null) {
            // Fills the shared country row from the standing's league: the league name on top, the
            // country name under it and the flag resolved from the league's country id.
            standingCvm = makeCountryRowCvm(new ViewHolderFiller<FragmentStandingCountryRowBinding, StandingModel>() {
                @Override
                public void fillHolder(Context context, FragmentStandingCountryRowBinding holder, StandingModel model) {
                    holder.leagueName.setText(model.getLeague().getName());
                    holder.countryName.setText(model.getLeague().getCountryName());
                    // Both views are made visible on every fill, so the row shows them whatever
                    // state a reused view was left in.
                    holder.countryName.setVisibility(View.VISIBLE);
                    holder.playerCountryFlag.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(model.getLeague().getCountryId()));
                    holder.playerCountryFlag.setVisibility(View.VISIBLE);
                }
            });
        }
        return standingCvm;
    }

    @Override
    public ConvertViewManager<RankingModel> getRankingConvertView() {
        if (rankingCvm == null) {
            rankingCvm = makeCountryRowCvm(new ViewHolderFiller<FragmentStandingCountryRowBinding, RankingModel>() {
                @Override
                public void fillHolder(Context context, FragmentStandingCountryRowBinding holder, RankingModel model) {
                    holder.leagueName.setText(model.getName());
                    // Hiding the country name and flag, rather than clearing them, leaves only the
                    // name line; GONE takes both views out of the layout.
                    holder.countryName.setVisibility(View.GONE);
                    holder.playerCountryFlag.setVisibility(View.GONE);
                }
            });
        }
        return rankingCvm;
    }

    @Override
    public ConvertViewManager<Void> getDelimiter() {
        return delimiterFactory.makeCvm();
    }

    @Override
    public ConvertViewManager<EmptyScreenModel> getEmptyListConvertView() {
        if (emptyListCvm == null) {
            // Pairs EmptyScreenHolderFiller with a binding of the empty-screen layout; unlike the
            // standing and ranking rows, it does not go through makeCountryRowCvm.
            emptyListCvm = new ConvertViewManagerImpl<>(
                    new EmptyScreenHolderFiller(),
                    new ClassBindingFactory<>(FragmentEventListEmptyScreenLayoutBinding::bind, FragmentEventListEmptyScreenLayoutBinding.class),
                    new InflaterViewFactory(R.layout.fragment_event_list_empty_screen_layout));
        }
        return emptyListCvm;
    }

    /**
     * Wraps a filler with a binding factory and an inflater of fragment_standing_country_row, so
     * every country-row manager makes and recognizes the same row views; M is the model type the
     * filler takes.
     */
    private static <M> ConvertViewManager<M> makeCountryRowCvm(ViewHolderFiller<FragmentStandingCountryRowBinding, M> filler) {
        return new ConvertViewManagerImpl<>(
                filler,
                new ClassBindingFactory<>(FragmentStandingCountryRowBinding::bind, FragmentStandingCountryRowBinding.class),
                new InflaterViewFactory(R.layout.fragment_standing_country_row));
    }
}
