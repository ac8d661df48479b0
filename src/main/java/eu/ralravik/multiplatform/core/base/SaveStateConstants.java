/*
 * Keys for values kept in saved state or passed as screen arguments. They cover the event,
 * participant, sport, stage, tournament, tab, and the news article, list, embed or video being
 * shown.
 */
package eu.ralravik.multiplatform.core.base;

public final class SaveStateConstants {

    /**
     * This is the sole instance, since the constructor is private.
     */
    public static final SaveStateConstants INSTANCE = new SaveStateConstants();

    public static final String ARG_ACTUAL_TAB = "ARG_ACTUAL_TAB";

    public static final String ARG_EVENT_ID = "ARG_EVENT_ID";

    public static final String ARG_EVENT_PARTICIPANT_ID = "ARG_EVENT_PARTICIPANT_ID";

    public static final String ARG_IS_SUMMARY = "ARG_IS_SUMMARY";

    public static final String ARG_NEWS_ARTICLE_ID = "ARG_NEWS_ARTICLE_ID";

    public static final String ARG_NEWS_EMBED_IS_DARK_MODE = "ARG_NEWS_EMBED_IS_DARK_MODE";

    public static final String ARG_NEWS_EMBED_SOCIAL_TYPE = "ARG_NEWS_EMBED_SOCIAL_TYPE";

    public static final String ARG_NEWS_EMBED_URL = "ARG_NEWS_EMBED_URL";

    public static final String ARG_NEWS_ENTITY_ID = "ARG_NEWS_ENTITY_ID";

    public static final String ARG_NEWS_ENTITY_TYPE_ID = "ARG_NEWS_ENTITY_TYPE_ID";

    public static final String ARG_NEWS_LIST_TYPE = "ARG_NEWS_LIST_TYPE";

    public static final String ARG_NEWS_VIDEO_ALT_TEXT = "ARG_NEWS_VIDEO_ALT_TEXT";

    public static final String ARG_NEWS_VIDEO_ID = "ARG_NEWS_VIDEO_ID";

    public static final String ARG_NEWS_VIDEO_SOURCE = "ARG_NEWS_VIDEO_SOURCE";

    public static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    public static final String ARG_STAGE_ID = "ARG_STAGE_ID";

    /**
     * Both tournament keys drop the ARG_ prefix in their string, so the stored key differs from
     * the constant name, and readers must go through the constant.
     */
    public static final String ARG_TOURNAMENT_ID = "TOURNAMENT_ID";

    public static final String ARG_TOURNAMENT_STAGE_ID = "TOURNAMENT_STAGE_ID";

    /**
     * Every key string is distinct, so no two values share a slot.
     */
    private SaveStateConstants() {
    }
}
