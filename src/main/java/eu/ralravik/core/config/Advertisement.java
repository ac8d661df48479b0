/*
 * Groups advertising settings by screen. For matches, detail, news list, news article and league
 * list there is a Boolean on/off provider plus two String providers, one for a Revive unit id and
 * one for an AdMob unit id. A single delivery service domain sits alongside them.
 */
package eu.ralravik.core.config;

public interface Advertisement {

    ValueProvider<String> getDeliveryServiceDomain();

    ValueProvider<Boolean> getMatchesEnabled();

    ValueProvider<String> getUnitIdReviveMatchesProvider();

    ValueProvider<String> getUnitIdAdmobMatchesProvider();

    ValueProvider<Boolean> getDetailEnabled();

    ValueProvider<String> getUnitIdReviveDetailProvider();

    ValueProvider<String> getUnitIdAdmobDetailProvider();

    ValueProvider<Boolean> getNewsListEnabled();

    ValueProvider<String> getUnitIdReviveNewsListProvider();

    ValueProvider<String> getUnitIdAdmobNewsListProvider();

    ValueProvider<Boolean> getNewsArticleEnabled();

    ValueProvider<String> getUnitIdReviveNewsArticleProvider();

    ValueProvider<String> getUnitIdAdmobNewsArticleProvider();

    ValueProvider<Boolean> getLeagueListEnabled();

    ValueProvider<String> getUnitIdReviveLeagueListProvider();

    ValueProvider<String> getUnitIdAdmobLeagueListProvider();

}
