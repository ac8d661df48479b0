/*
 * Holds one sport's parsed standings and rankings and turns them into list rows through a
 * DataProviderBuilder. setData swaps in new lists, and all methods are synchronized on the entity,
 * so a build never sees one list replaced while the other is not. Each build adds up to three
 * kinds of section in this order: top competitions, rankings, then letter sections from the
 * CountryLetterMapper. Every row carries a VIEW_TYPE constant and a header flag.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.view.standings.RowFactory;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;
import eu.ralravik.javalib.utils.sort.CountryLetterMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The standings list of one sport: every competition with a table (by country) and the sport's
 * rankings. StandingListParser fills it; the list rows are built on each getDataProvider call, so
 * a change of the user's top leagues shows at the next build.
 */
public class StandingListEntity {

    /**
     * Row view types passed with each added row. Their five distinct values, 0 to 4, tell the rows
     * apart.
     */
    public static final int VIEW_TYPE_SECTION_HEADER = 0;
    public static final int VIEW_TYPE_STANDING = 1;
    public static final int VIEW_TYPE_RANKING = 2;
    public static final int VIEW_TYPE_COUNTRY = 3;
    public static final int VIEW_TYPE_DELIMITER = 4;

    private final RowFactory rowFactory;
    private final DataProviderBuilderFactory dataProviderBuilderFactory;
    private final CountryLetterMapper countryLetterMapper;
    private final Translate translate;

    /**
     * Empty until setData runs, so an earlier build adds no top-competition or ranking section.
     */
    private List<StandingModel> standings = Collections.emptyList();
    private List<RankingModel> rankings = Collections.emptyList();

    public StandingListEntity(RowFactory rowFactory, DataProviderBuilderFactory dataProviderBuilderFactory,
                              CountryLetterMapper countryLetterMapper, Translate translate) {
        this.rowFactory = rowFactory;
        this.dataProviderBuilderFactory = dataProviderBuilderFactory;
        this.countryLetterMapper = countryLetterMapper;
        this.translate = translate;
    }

    /**
     * Replaces the whole content with a parsed feed's.
     */
    public synchronized void setData(List<StandingModel> standings, List<RankingModel> rankings) {
        // Copies keep later changes to the caller's lists out of this entity. Making them
        // unmodifiable lets the getters return them directly.
        this.standings = Collections.unmodifiableList(new ArrayList<>(standings));
        this.rankings = Collections.unmodifiableList(new ArrayList<>(rankings));
    }

    /**
     * Every competition of the sport, in feed order.
     */
    public synchronized List<StandingModel> getStandings() {
        return standings;
    }

    public synchronized List<RankingModel> getRankings() {
        return rankings;
    }

    /**
     * The country list: the user's top competitions, the rankings, then the countries grouped
     * under their first letter (a country once, for all its competitions).
     */
    public synchronized DataProvider getDataProvider() {
        DataProviderBuilder builder = dataProviderBuilderFactory.make();

        List<StandingModel> topStandings = new ArrayList<>();
        for (StandingModel standing : standings) {
            // A standing without a league is never treated as a top competition.
            if (standing.getLeague() != null
                    && MyLeagues.isTopLeague(standing.getLeague().getSportId(), standing.getLeague().getTemplateId())) {
                topStandings.add(standing);
            }
        }
        if (!topStandings.isEmpty()) {
            // Section headers pass true as the header flag. The delimiter rows after each item
            // carry null data.
            builder.addItem(translate.get(R.string.standings_list_top_competitions), rowFactory.getSectionHeaderConvertView(), true, VIEW_TYPE_SECTION_HEADER);
            for (StandingModel standing : topStandings) {
                builder.addItem(standing, rowFactory.getStandingConvertView(), false, VIEW_TYPE_STANDING);
                builder.addItem(null, rowFactory.getDelimiter(), false, VIEW_TYPE_DELIMITER);
            }
        }

        // The rankings section is skipped when there are no rankings, so no header stands alone.
        if (!rankings.isEmpty()) {
            builder.addItem(translate.get(R.string.standings_list_rankings), rowFactory.getSectionHeaderConvertView(), true, VIEW_TYPE_SECTION_HEADER);
            for (RankingModel ranking : rankings) {
                builder.addItem(ranking, rowFactory.getRankingConvertView(), false, VIEW_TYPE_RANKING);
                builder.addItem(null, rowFactory.getDelimiter(), false, VIEW_TYPE_DELIMITER);
            }
        }

        // The mapper gets its own modifiable copy, not the stored unmodifiable list. Letter
        // sections follow the iteration order of the returned map.
        Map<String, List<StandingModel>> byLetter = countryLetterMapper.prepareItemsToLetterMap(new ArrayList<>(standings));
        for (Map.Entry<String, List<StandingModel>> letter : byLetter.entrySet()) {
            builder.addItem(letter.getKey(), rowFactory.getSectionHeaderConvertView(), true, VIEW_TYPE_SECTION_HEADER);
            // The set of countries already added is reset for each letter. For example, two
            // competitions of country 5 under one letter give one country row and one delimiter.
            List<Integer> countriesAdded = new ArrayList<>();
            for (StandingModel standing : letter.getValue()) {
                int countryId = standing.getCountry().getCountryId();
                if (countriesAdded.contains(countryId)) {
                    continue;
                }
                countriesAdded.add(countryId);
                builder.addItem(standing.getCountry(), rowFactory.getCountryConvertView(), false, VIEW_TYPE_COUNTRY);
                builder.addItem(null, rowFactory.getDelimiter(), false, VIEW_TYPE_DELIMITER);
            }
        }
        // Builds a new provider on each call; no earlier build is reused.
        return builder.build();
    }
}
