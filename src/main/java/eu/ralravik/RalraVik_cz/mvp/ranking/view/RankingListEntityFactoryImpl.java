/*
 * Flattens a RankingList into a DataProvider of typed list items and wraps it, together with the
 * list's name, in a RankingListEntity. makeDataProvider walks the rankings in order. For each
 * ranking that has rows, it calls addHeader and then addRanking, which adds the ranking header
 * through addRankingHeader before the rows. Every item is paired with a view from
 * rankingRowFactory and one of the VIEW_TYPE constants. When nothing was added, a single
 * empty-results item takes the place of the list.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.rankingList.RowFactory;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;

public class RankingListEntityFactoryImpl implements RankingListEntityFactory {

    /**
     * Type ids passed with each addItem call to tag what kind of item it is; the values are
     * distinct, running from 1 to 5.
     */
    public final static int VIEW_TYPE_HEADER = 1;
    public final static int VIEW_TYPE_RANKING_HEADER = 2;
    public final static int VIEW_TYPE_ROW = 3;
    public final static int VIEW_TYPE_DELIMITER = 4;
    public final static int VIEW_TYPE_EMPTY_RESULTS = 5;

    private final RowFactory rankingRowFactory;
    private final DataProviderBuilderFactory dataProviderBuilderFactory;

    public RankingListEntityFactoryImpl(DataProviderBuilderFactory dataProviderBuilderFactory, RowFactory rankingRowFactory) {
        this.dataProviderBuilderFactory = dataProviderBuilderFactory;
        this.rankingRowFactory = rankingRowFactory;
    }

	/**
     * add ranking to provider
	 */
    private void addRanking(DataProviderBuilder dataProviderBuilder, Ranking ranking) {
        addRankingHeader(dataProviderBuilder, ranking.getResultLabel());


        // Each row is followed by a delimiter, so a ranking with n rows yields 3 + 2n items. For 2
        // rows that is header, ranking header, delimiter, row, delimiter, row, delimiter: 7 items.
        for (int rowId = 0; rowId < ranking.getRankigRows().size(); rowId ++) {
            RankingRow row = ranking.getRankigRows().get(rowId);

            // Rows with fewer than two participants, including none, use the one-participant view.
            // Rows with two or more use the two-participant view, so a row with 3 participants
            // gets the two-participant view.
            dataProviderBuilder.addItem(row,
                    row.getParticipants().size() < 2 ? rankingRowFactory.getRowOneParticipantConvertView()
                            : rankingRowFactory.getRowTwoParticipantsConvertView(),
                    false,  VIEW_TYPE_ROW);
            dataProviderBuilder.addItem(null, rankingRowFactory.getDelimiter(),  false, VIEW_TYPE_DELIMITER);
        }
	}

	private void addRankingHeader(DataProviderBuilder dataProviderBuilder, String resultLabel) {
        dataProviderBuilder.addItem(resultLabel, rankingRowFactory.getRowHeaderConvertView(),  false, VIEW_TYPE_RANKING_HEADER);
        dataProviderBuilder.addItem(null, rankingRowFactory.getDelimiter(),  false, VIEW_TYPE_DELIMITER);
    }

    private DataProvider makeDataProvider(RankingList rankingList) {
        DataProviderBuilder dataProviderBuilder = dataProviderBuilderFactory.make();

	if (rankingList != null) {

            for (int rankingId = 0; rankingId < rankingList.getRankings().size(); rankingId++) {

                Ranking ranking = rankingList.getRankings().get(rankingId);

                // Rankings with null or empty rows are skipped completely, header included, so no
                // bare headers appear.
                if (ranking.getRankigRows() == null || ranking.getRankigRows().isEmpty()) {
                    continue;
                }
                addHeader(dataProviderBuilder, ranking);
                addRanking(dataProviderBuilder, ranking);
            }
        }

        // Reached for a null list, a list with no rankings, or a list where every ranking was
        // skipped. The builder then holds only the empty message and its delimiter.
        if (dataProviderBuilder.isEmpty()) {
            dataProviderBuilder.addItem(
                    new EmptyScreenBuilder(
                            ServerTime.INSTANCE,
                            ConfigResolver.getInstance(),
                            new IconResourceResolverImpl()
                    )
                    .setEmptyTextMessage(Translate.INSTANCE.get(R.string.PHP_TRANS_SEARCH_NO_RESULTS))
                    .build(),
                    rankingRowFactory.getEmptyListConvertView(),
                    false,
                    VIEW_TYPE_EMPTY_RESULTS
            );
            dataProviderBuilder.addItem(null, rankingRowFactory.getDelimiter(),  false, VIEW_TYPE_DELIMITER);
        }
        return dataProviderBuilder.build();
    }

    private void addHeader(DataProviderBuilder dataProviderBuilder, Ranking ranking) {
        // Headers are the only items added with the flag set to true.
        dataProviderBuilder.addItem(ranking, rankingRowFactory.getHeaderWithDelimiterListConvertView(), true,  VIEW_TYPE_HEADER);
	}

	@Override
    public RankingListEntity makeFor(RankingList rankingList) {
        return new RankingListEntity(makeDataProvider(rankingList), rankingList.getName());
	}

}
