/*
 * Collects feature switches and limits. Some values, such as registration, my teams, TTS and the
 * split screen minimum, are plain primitives or lists. Others, such as the ads provider, news
 * flags, rating limits and the disabled tag and social lists, come wrapped in ValueProvider. Age
 * verification status is the only value callers can write, through a MutableValueProvider.
 */
package eu.ralravik.core.config;

import java.util.List;

public interface Features {

    boolean getRegistrationEnabled();

    boolean getMyTeamsEnabled();

    boolean getDebugElementsEnabled();

    ValueProvider<String> getFirebaseAnalyticsState();

    ValueProvider<Boolean> getAppsFlyerEnabled();

    ValueProvider<Boolean> getNewsEnabled();

    ValueProvider<Boolean> getFlashscoreNewsEnabled();

    ValueProvider<Boolean> getPushNotificationNewsEnabled();

    boolean getTtsEnabled();

    boolean getParticipantLogoEnabled();

    boolean getParticipantPageEnabled();

    boolean getSurvicateEnabled();

    ValueProvider<String> getSurvicateWorkspaceId();

    ValueProvider<Boolean> getUnofficialHighlightsEnabled();

    ValueProvider<Boolean> getMatchReportsEnabled();

    float getSplitScreenInchesMin();

    ValueProvider<String> getAdsProvider();
    /**
     * This is the only member in this interface that callers can update.
     */
    MutableValueProvider<Boolean> getAgeVerified();
    ValueProvider<String> getAdsProviderUnderage();

    /**
     * These three use an is prefix but still return providers, not plain booleans.
     */
    ValueProvider<Boolean> isAdsEnabled();
    ValueProvider<Boolean> isUnderageProvider();
    ValueProvider<Boolean> isAppIconKilled();

    ValueProvider<String> getAdsNotice();

    ValueProvider<String> getPremiumOffers();

    ValueProvider<Integer> getRateBannerLimit();
    ValueProvider<Integer> getInappRatingLimit();

    ValueProvider<Boolean> getAgeVerificationEnabled();

    ValueProvider<String> getAgeVerificationType();

    ValueProvider<List<String>> getDisabledBBTags();

    ValueProvider<List<String>> getDisabledSocialTypes();

    /**
     * This is a plain List of sport ids, unlike the provider-wrapped string lists above.
     */
    List<Integer> getDisabledSportIdsNewDetail();

    boolean getAudioCommentsLoginRequired();

    boolean getPreviewLoginRequired();

    boolean getSeparateMyGamesMyTeamsMenuEnabled();
}
